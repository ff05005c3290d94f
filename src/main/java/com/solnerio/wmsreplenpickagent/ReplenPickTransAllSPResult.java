package com.solnerio.wmsreplenpickagent;

/**
 * A ReplenPickTransAllSPResult class which contains the result of replenPickTransAllSP methods.
 */
class ReplenPickTransAllSPResult {
    
    /**
     * An int value containing the data of pick trans id.
     */
    private int pickTransId;
    
    /**
     * Get pick trans id.
     * 
     * @return int
     * */
    public int getPickTransId() {
        // Holds the id read from _PICK_TRANS_ID after an accepted INSERT. It is 0 if never set.
        return pickTransId;
    }

    /**
     * Set pick trans id.
     *
     * @param pickTransId 
     */
    public void setPickTransId(int pickTransId) {
        this.pickTransId = pickTransId;
    }
}
