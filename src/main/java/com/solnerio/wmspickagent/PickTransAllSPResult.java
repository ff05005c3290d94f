/*
 * Carries the single id returned by PickTransAllSP: pickTransId after an insert, or liId after the
 * UOM modes, with the other field left at 0.
 */
package com.solnerio.wmspickagent;

class PickTransAllSPResult {
    private int pickTransId=0;
    private int liId=0;

    public int getPickTransId() {
        return pickTransId;
    }

    public void setPickTransId(int pickTransId) {
        this.pickTransId = pickTransId;
    }

    public int getLiId() {
        return liId;
    }
    
    public void setLiId(int liId) {
        this.liId = liId;
    }
}
