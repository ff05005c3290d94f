/*
 * Holds one record pairing an itemCode with a uomId, an int convertionFactor and standard size,
 * weight, volume and quantity values, each behind a plain getter and setter with no validation or
 * derived values.
 */
package com.solnerio.wmskitpickagent;

public class ItemUOM {
    private String itemCode;
    /**
     * isPacking and isReportingPurpose are Strings rather than booleans and start as null.
     */
    private String isPacking;
    private String isReportingPurpose;
    private int uomId;
    /**
     * An int, so fractional factors cannot be held; it defaults to 0 and a 0 is stored without
     * complaint, so any code dividing by it must guard against zero.
     */
    private int convertionFactor;
    private double stdLength;
    private double stdWidth;
    private double stdHeight;
    private double stdWeight;
    /**
     * Not derived from the three std dimensions; 2 by 3 by 4 does not set it to 24.
     */
    private double stdVolume;
    /**
     * stdQty is a double while convertionFactor is an int, so the two carry different precision.
     */
    private double stdQty;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getIsPacking() {
        return isPacking;
    }

    public void setIsPacking(String isPacking) {
        this.isPacking = isPacking;
    }

    public String getIsReportingPurpose() {
        return isReportingPurpose;
    }

    public void setIsReportingPurpose(String isReportingPurpose) {
        this.isReportingPurpose = isReportingPurpose;
    }

    public int getUomId() {
        return uomId;
    }

    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    public int getConvertionFactor() {
        return convertionFactor;
    }

    public void setConvertionFactor(int convertionFactor) {
        this.convertionFactor = convertionFactor;
    }

    public double getStdLength() {
        return stdLength;
    }

    public void setStdLength(double stdLength) {
        this.stdLength = stdLength;
    }

    public double getStdWidth() {
        return stdWidth;
    }

    public void setStdWidth(double stdWidth) {
        this.stdWidth = stdWidth;
    }

    public double getStdHeight() {
        return stdHeight;
    }

    public void setStdHeight(double stdHeight) {
        this.stdHeight = stdHeight;
    }

    public double getStdWeight() {
        return stdWeight;
    }

    public void setStdWeight(double stdWeight) {
        this.stdWeight = stdWeight;
    }

    public double getStdVolume() {
        return stdVolume;
    }

    public void setStdVolume(double stdVolume) {
        this.stdVolume = stdVolume;
    }

    public double getStdQty() {
        return stdQty;
    }

    public void setStdQty(double stdQty) {
        this.stdQty = stdQty;
    }
}
