/*
 * Carries one line of a pick strategy, with one getter and setter pair per value: zone and
 * location codes, item classification, UOM ids, equipment, temperature range and overflow options.
 * Nothing is validated or converted, so each value comes out exactly as it was set. No field has
 * an initializer, so strings read as null and numbers as 0 until a setter runs, and a consumer
 * must tell those defaults apart from real values. PickStrategy keeps these in a list, and each
 * line also carries its own strategy code.
 */
package com.solnerio.wmskitpickagent;

public class PickStrategyDetails {
    /**
     * Repeats the code held by the PickStrategy whose list includes this line. Nothing here keeps
     * the two codes in step.
     */
    private String pickStrategyCode;
    private String pickMethodCode;
    private String hzGroupCode;
    private String homeZoneCode;
    private String homeZoneSubCode;
    private String locationCode;
    private String dropArea;
    private String itemCode;
    private String pickFocus;
    private String itemClass;
    private String hazardousClass;
    private String movementType;
    private String brandCode;
    private String subBrandCode;
    private String colorCode;
    private String itemSize;
    /**
     * The options from overflowAllowed to mixMrp are free strings, not booleans, so the values
     * they may take are decided outside this class. Each is null until set.
     */
    private String overflowAllowed;
    private String allowMixUom;
    private String allowSplit;
    private String batchCheck;
    private String mixMrp;
    private int seqNo;
    private int dependentSeqNo;
    /**
     * For these ids, 0 is both the default and a possible stored value, so an id of 0 cannot be
     * told apart from one never assigned.
     */
    private int itemCategoryId;
    private int itemGroupId;
    private int itemSubGroupId;
    /**
     * uomId, packUomId and innerPackUomId share their names with the three UOM fields that
     * KitPickTransAllSP binds as _UOM_ID, _PACK_UOM_ID and _INNER_PACK_UOM_ID.
     */
    private int uomId;
    private int packUomId;
    private int itemStatusId;
    private int mheTypeId;
    private int mheId;
    private int containerId;
    private int pickerTypeLovId;
    private int innerPackUomId;
    /**
     * Both temperature bounds default to 0.0, so an unset range reads as 0 to 0. Nothing checks
     * that the minimum is not above the maximum.
     */
    private double temperatureMin;
    private double temperatureMax;
    /**
     * The spelling overflowTollerance is shared by the field and its accessors, so renaming the
     * field also renames the public getter and setter.
     */
    private double overflowTollerance;

    public String getPickStrategyCode() {
        return pickStrategyCode;
    }

    public void setPickStrategyCode(String pickStrategyCode) {
        this.pickStrategyCode = pickStrategyCode;
    }

    public String getPickMethodCode() {
        return pickMethodCode;
    }

    public void setPickMethodCode(String pickMethodCode) {
        this.pickMethodCode = pickMethodCode;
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

    public String getHomeZoneSubCode() {
        return homeZoneSubCode;
    }

    public void setHomeZoneSubCode(String homeZoneSubCode) {
        this.homeZoneSubCode = homeZoneSubCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getDropArea() {
        return dropArea;
    }

    public void setDropArea(String dropArea) {
        this.dropArea = dropArea;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPickFocus() {
        return pickFocus;
    }

    public void setPickFocus(String pickFocus) {
        this.pickFocus = pickFocus;
    }

    public String getItemClass() {
        return itemClass;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public String getHazardousClass() {
        return hazardousClass;
    }

    public void setHazardousClass(String hazardousClass) {
        this.hazardousClass = hazardousClass;
    }

    public String getMovementType() {
        return movementType;
    }

    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSubBrandCode() {
        return subBrandCode;
    }

    public void setSubBrandCode(String subBrandCode) {
        this.subBrandCode = subBrandCode;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getItemSize() {
        return itemSize;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public String getOverflowAllowed() {
        return overflowAllowed;
    }

    public void setOverflowAllowed(String overflowAllowed) {
        this.overflowAllowed = overflowAllowed;
    }

    public String getAllowMixUom() {
        return allowMixUom;
    }

    public void setAllowMixUom(String allowMixUom) {
        this.allowMixUom = allowMixUom;
    }

    public String getAllowSplit() {
        return allowSplit;
    }

    public void setAllowSplit(String allowSplit) {
        this.allowSplit = allowSplit;
    }

    public String getBatchCheck() {
        return batchCheck;
    }

    public void setBatchCheck(String batchCheck) {
        this.batchCheck = batchCheck;
    }

    public String getMixMrp() {
        return mixMrp;
    }

    public void setMixMrp(String mixMrp) {
        this.mixMrp = mixMrp;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getDependentSeqNo() {
        return dependentSeqNo;
    }

    public void setDependentSeqNo(int dependentSeqNo) {
        this.dependentSeqNo = dependentSeqNo;
    }

    public int getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(int itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public int getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(int itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public int getItemSubGroupId() {
        return itemSubGroupId;
    }

    public void setItemSubGroupId(int itemSubGroupId) {
        this.itemSubGroupId = itemSubGroupId;
    }

    public int getUomId() {
        return uomId;
    }

    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    public int getPackUomId() {
        return packUomId;
    }

    public void setPackUomId(int packUomId) {
        this.packUomId = packUomId;
    }

    public int getItemStatusId() {
        return itemStatusId;
    }

    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    public int getMheTypeId() {
        return mheTypeId;
    }

    public void setMheTypeId(int mheTypeId) {
        this.mheTypeId = mheTypeId;
    }

    public int getMheId() {
        return mheId;
    }

    public void setMheId(int mheId) {
        this.mheId = mheId;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getPickerTypeLovId() {
        return pickerTypeLovId;
    }

    public void setPickerTypeLovId(int pickerTypeLovId) {
        this.pickerTypeLovId = pickerTypeLovId;
    }

    /**
     * These one-line accessors behave exactly like the multi-line ones around them.
     */
    public int getInnerPackUomId() { return innerPackUomId; }

    public void setInnerPackUomId(int innerPackUomId) { this.innerPackUomId = innerPackUomId; }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public double getOverflowTollerance() {
        return overflowTollerance;
    }

    public void setOverflowTollerance(double overflowTollerance) {
        this.overflowTollerance = overflowTollerance;
    }
}
