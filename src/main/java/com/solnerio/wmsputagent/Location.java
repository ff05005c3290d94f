/*
 * Holds one storage location's attributes as a mutable bean: integer identifiers and sequence
 * numbers, text codes and flags, and double-valued dimensions, capacities and quantities. Each
 * field has a plain getter and setter with no validation, conversion or derived value, so a caller
 * gets back exactly what it stored. Numeric fields start at zero and text fields at null until
 * set. No member reads another field, so fields can be filled in any order.
 */
package com.solnerio.wmsputagent;

/**
 * Has only the implicit no-argument constructor, so a caller builds an empty instance and fills it
 * through setters; nothing enforces that any field is set before use.
 */
public class Location {

    /**
     * An unset key reads as 0, which cannot be told apart from a stored 0.
     */
    private int warehouseId;
    private int companyId;

    private int locationTypeId;

    /**
     * putSeqNo and pickSeqNo are independent values; neither setter checks range or uniqueness
     * across locations.
     */
    private int putSeqNo;
    private int pickSeqNo;

    /**
     * Stored as given with no lower-bound check, so a negative count is kept.
     */
    private int palletPositionCount;

    /**
     * Code, barcode and name are separate strings; nothing ties them together or checks them for
     * consistency.
     */
    private String locationCode;
    private String locationBarCode;
    private String locationName;

    private String hzGroupCode;
    private String homeZoneCode;
    private String homeZoneSubcode;

    /**
     * Kept as a String, so leading zeros or non-digit text survive exactly as stored.
     */
    private String checkDigit;
    private String aisleType;

    /**
     * isBay is a String rather than a boolean, so callers must compare its text with equals, and
     * an unset value is null rather than false.
     */
    private String isBay;
    private String bayRow;
    private String bayColumn;
    private String bayLevel;

    private String workGroup;
    private String workArea;
    /**
     * Like isBay, this flag is text, and itemCode is stored independently of it, so nothing
     * requires an item code when the flag is set.
     */
    private String isFixedPickLocation;
    private String itemCode;

    /**
     * Dimensions, capacities and quantities start at 0.0, and no relation such as minQty <= maxQty
     * or onhandQty <= maxQty is enforced; volumeCapacity is stored on its own rather than computed
     * from length, width and height.
     */
    private double length;
    private double width;
    private double height;
    private double weightCapacity;
    private double volumeCapacity;
    private double minQty;
    private double maxQty;
    private double roq;
    /**
     * itemVolume and itemWeight are stored values kept on the location; they are not looked up or
     * derived from itemCode.
     */
    private double itemVolume;
    private double itemWeight;
    private double onhandQty;

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public int getPutSeqNo() {
        return putSeqNo;
    }

    public void setPutSeqNo(int putSeqNo) {
        this.putSeqNo = putSeqNo;
    }

    public int getPickSeqNo() {
        return pickSeqNo;
    }

    public void setPickSeqNo(int pickSeqNo) {
        this.pickSeqNo = pickSeqNo;
    }

    public int getPalletPositionCount() {
        return palletPositionCount;
    }

    public void setPalletPositionCount(int palletPositionCount) {
        this.palletPositionCount = palletPositionCount;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationBarCode() {
        return locationBarCode;
    }

    public void setLocationBarCode(String locationBarCode) {
        this.locationBarCode = locationBarCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getHzGroupCode() {
        return hzGroupCode;
    }

    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    public String getHomeZoneCode() {
        return homeZoneCode;
    }

    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }

    public String getHomeZoneSubcode() {
        return homeZoneSubcode;
    }

    public void setHomeZoneSubcode(String homeZoneSubcode) {
        this.homeZoneSubcode = homeZoneSubcode;
    }

    public String getCheckDigit() {
        return checkDigit;
    }

    public void setCheckDigit(String checkDigit) {
        this.checkDigit = checkDigit;
    }

    public String getAisleType() {
        return aisleType;
    }

    public void setAisleType(String aisleType) {
        this.aisleType = aisleType;
    }

    public String getIsBay() {
        return isBay;
    }

    public void setIsBay(String isBay) {
        this.isBay = isBay;
    }

    public String getBayRow() {
        return bayRow;
    }

    public void setBayRow(String bayRow) {
        this.bayRow = bayRow;
    }

    public String getBayColumn() {
        return bayColumn;
    }

    public void setBayColumn(String bayColumn) {
        this.bayColumn = bayColumn;
    }

    public String getBayLevel() {
        return bayLevel;
    }

    public void setBayLevel(String bayLevel) {
        this.bayLevel = bayLevel;
    }

    public String getWorkGroup() {
        return workGroup;
    }

    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public String getIsFixedPickLocation() {
        return isFixedPickLocation;
    }

    public void setIsFixedPickLocation(String isFixedPickLocation) {
        this.isFixedPickLocation = isFixedPickLocation;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getWeightCapacity() {
        return weightCapacity;
    }

    public void setWeightCapacity(double weightCapacity) {
        this.weightCapacity = weightCapacity;
    }

    public double getVolumeCapacity() {
        return volumeCapacity;
    }

    public void setVolumeCapacity(double volumeCapacity) {
        this.volumeCapacity = volumeCapacity;
    }

    public double getMinQty() {
        return minQty;
    }

    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    public double getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(double maxQty) {
        this.maxQty = maxQty;
    }

    public double getRoq() {
        return roq;
    }

    public void setRoq(double roq) {
        this.roq = roq;
    }

    public double getItemVolume() {
        return itemVolume;
    }

    public void setItemVolume(double itemVolume) {
        this.itemVolume = itemVolume;
    }

    public double getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(double itemWeight) {
        this.itemWeight = itemWeight;
    }

    public double getOnhandQty() {
        return onhandQty;
    }

    /**
     * Overwrites the quantity outright; there is no add or subtract helper, so a caller adjusting
     * stock must read, compute and set it.
     */
    public void setOnhandQty(double onhandQty) {
        this.onhandQty = onhandQty;
    }
}
