/*
 * Holds an allowed quantity and a balance quantity tied to a pick transaction id, with each value
 * stored and returned unchanged through its getter and setter.
 */
package com.solnerio.wmspickagent;

class QtyCalc {
    int pickTransId=0;
    double allowQty,balanceQty;

    public double getAllowQty() {
        return allowQty;
    }

    public void setAllowQty(double allowQty) {
        this.allowQty = allowQty;
    }

    public double getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public int getPickTransId() {
        return pickTransId;
    }

    public void setPickTransId(int pickTransId) {
        this.pickTransId = pickTransId;
    }
}
