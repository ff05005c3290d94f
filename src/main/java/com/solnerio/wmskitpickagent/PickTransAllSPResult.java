/*
 * Returns the pick transaction id that KitPickTransAllSP.insert reads back from the procedure.
 */
package com.solnerio.wmskitpickagent;

class PickTransAllSPResult {
    private int pickTransId;

    public int getPickTransId() {
        return pickTransId;
    }

    public void setPickTransId(int pickTransId) {
        this.pickTransId = pickTransId;
    }
}
