/*
 * Carries the put transaction id that callSP reads back after a successful INSERT.
 */
package com.solnerio.wmsputagent;

class PutTransAllSPResult {

    private int putTransId;

    public int getPutTransId() {
        return putTransId;
    }

    public void setPutTransId(int putTransId) {
        this.putTransId = putTransId;
    }
}
