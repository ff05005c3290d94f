/*
 * Package-private mutable holder for an allowed quantity, a balance quantity and a pick
 * transaction id; no quantities are computed here.
 */
package com.solnerio.wmsreplenpickagent;

class QtyCalc {
    double allowQty;
    double balanceQty;
    /**
     * The explicit 0 matches the default that the two doubles also get.
     */
    int pickTransId = 0;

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
