/*
 * Carries the outcome of a put-head procedure call: the id and code after an insert, or the
 * verified flag after a verify; fields that path does not set stay 0, null or false.
 */
package com.solnerio.wmsputagent;

class PutHeadSPResult {
    private int putId;
    private String putCode;
    private boolean isVerified;

    public int getPutId() {
        return putId;
    }

    public String getPutCode() {
        return putCode;
    }

    public void setPutCode(String putCode) {
        this.putCode = putCode;
    }

    public void setPutId(int putId) {
        this.putId = putId;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }
}
