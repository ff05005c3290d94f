/*
 * Holds one success flag, which stays false until setSuccess(true) is called.
 */
package com.solnerio.wmsputagent;

class AgentPutTranDetailsSPResult {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
