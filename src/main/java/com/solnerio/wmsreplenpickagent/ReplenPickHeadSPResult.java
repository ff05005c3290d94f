/*
 * Carries a pick's numeric id, its code and a verified flag. Until they are set, the id is 0, the
 * code is null and the flag is false.
 */
package com.solnerio.wmsreplenpickagent;

class ReplenPickHeadSPResult {
    private int pickId;
    private String pickCode;
    private boolean isVerified;

    public int getPickId() {
        return pickId;
    }

    public String getPickCode() {
        return pickCode;
    }

    public void setPickCode(String pickCode) {
        this.pickCode = pickCode;
    }

    public void setPickId(int pickId) {
        this.pickId = pickId;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }
}
