/*
 * Plain holder for an allowed quantity, a balance quantity and a put transaction id; the id starts
 * at 0 and both quantities start at 0.0 until set.
 */
package com.solnerio.wmsputagent;

class QtyCalc 
{
    double allowQty;
    double balanceQty;
    int putTransId = 0;
    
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
    
    public int getPutTransId() {
        return putTransId;
    }

    public void setPutTransId(int putTransId) {
        this.putTransId = putTransId;
    }
    
}
