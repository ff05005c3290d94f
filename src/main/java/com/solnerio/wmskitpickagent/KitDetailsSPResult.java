/*
 * KitDetailsSP.callSP builds one of these per successful call: GETFORKITFORAGENT fills only
 * kitDetails, and UPDATEEXECBOMQTY fills only the success flag and message. Fields a mode does not
 * fill keep their defaults: an empty list, false and null.
 */
package com.solnerio.wmskitpickagent;

import java.util.ArrayList;

/**
 * Will contain the output of SP_MANAGE_KITDETAILS
 */
class KitDetailsSPResult {
    /**
     * Starts as an empty list, so a result without rows gives an empty list, not null, unless
     * setKitDetails is passed null.
     */
    private ArrayList<KitDetails> kitDetails = new ArrayList<>();
    private boolean isBomQtyUpdateSuccess;
    private String message;

    public ArrayList<KitDetails> getKitDetails() {
        return kitDetails;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show through
     * getKitDetails.
     */
    public void setKitDetails(ArrayList<KitDetails> kitDetails) {
        this.kitDetails = kitDetails;
    }

    public boolean isBomQtyUpdateSuccess() {
        return isBomQtyUpdateSuccess;
    }

    public void setBomQtyUpdateSuccess(boolean bomQtyUpdateSuccess) {
        isBomQtyUpdateSuccess = bomQtyUpdateSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
