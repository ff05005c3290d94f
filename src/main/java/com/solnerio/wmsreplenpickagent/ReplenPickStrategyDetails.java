package com.solnerio.wmsreplenpickagent;

/**
 * A Replen Pick Strategy Details class which contains the attributes of replen pick strategy details object to work with.
 */
public class ReplenPickStrategyDetails {
    
    /**
     * An string value containing the data of replen pick strategy code.
     */
    private String replenPickStrategyCode;
    
    /**
     * An string value containing the data of pick method code.
     */
    private String pickMethodCode;
    
    /**
     * An string value containing the data of hz group code.
     */
    private String hzGroupCode;
    
    /**
     * An string value containing the data of home zone code.
     */
    private String homeZoneCode;
    
    /**
     * An string value containing the data of home zone sub code.
     */
    private String homeZoneSubCode;
    
    /**
     * An string value containing the data of location code.
     */
    private String locationCode;
    
    /**
     * An string value containing the data of drop area.
     */
    private String dropArea;
    
    /**
     * An string value containing the data of item code.
     */
    private String itemCode;
    
    /**
     * An string value containing the data of pick focus.
     */
    private String pickFocus;
    
    /**
     * An string value containing the data of item class.
     */
    private String itemClass;
    
    /**
     * An string value containing the data of hazerdous class.
     */
    private String hazardousClass;
    
    /**
     * An string value containing the data of movement type.
     */
    private String movementType;
    
    /**
     * An string value containing the data of brand code.
     */
    private String brandCode;
    
    /**
     * An string value containing the data of sub brand code.
     */
    private String subBrandCode;
    
    /**
     * An string value containing the data of color code.
     */
    private String colorCode;
    
    /**
     * An string value containing the data of itemsize.
     */
    private String itemSize;
    
    /**
     * An string value containing the data of overflow allowed.
     */
    private String overflowAllowed;
    
    /**
     * An string value containing the data of allow mix uom.
     */
    private String allowMixUom;
    
    /**
     * An string value containing the data of allowsplit.
     */
    private String allowSplit;
    
    /**
     * An string value containing the data of batch check.
     */
    private String batchCheck;
    
    /**
     * An string value containing the data of mix MRP.
     */
    private String mixMrp;
    
    /**
     * An int value containing the data of seq no.
     */
    private int seqNo;
    
    /**
     * An int value containing the data of dependent seq no.
     */
    private int dependentSeqNo;
    
    /**
     * An int value containing the data of item category id.
     */
    private int itemCategoryId;
    
    /**
     * An int value containing the data of item group id.
     */
    private int itemGroupId;
    
    /**
     * An int value containing the data of item sub group id.
     */
    private int itemSubGroupId;
    
    /**
     * An int value containing the data of uom id.
     */
    private int uomId;
    
    /**
     * An int value containing the data of pack uom id.
     */
    private int packUomId;
    
    /**
     * An int value containing the data of item status id.
     */
    private int itemStatusId;
    
    /**
     * An int value containing the data of mhetype id.
     */
    private int mheTypeId;
    
    /**
     * An int value containing the data of mhe id.
     */
    private int mheId;
    
    /**
     * An int value containing the data of container id.
     */
    private int containerId;
    
    /**
     * An int value containing the data of picker type lov id.
     */
    private int pickerTypeLovId;
    
    /**
     * An int value containing the data of inner pack uom id.
     */
    private int innerPackUomId;
    
    /**
     * An double value containing the data of temperature min.
     */
    private double temperatureMin;
    
    /**
     * An double value containing the data of temperature max.
     */
    private double temperatureMax;
    
    /**
     * An double value containing the data of overflow tolernace.
     */
    private double overflowTollerance;
    
    /**
     * Get replen pick strategy code.
     *
     * @return string
     */
    public String getReplenPickStrategyCode() {
        // Holds null until set, like every String field here. Callers must handle null, not an
        // empty string.
        return replenPickStrategyCode;
    }

    /**
     * Set replen pick strategy code.
     *
     * @param replenPickStrategyCode 
     */
    public void setReplenPickStrategyCode(String replenPickStrategyCode) {
        this.replenPickStrategyCode = replenPickStrategyCode;
    }

    /**
     * Get pick method code.
     *
     * @return string
     */
    public String getPickMethodCode() {
        return pickMethodCode;
    }

    /**
     * Set pick method code.
     *
     * @param pickMethodCode 
     */
    public void setPickMethodCode(String pickMethodCode) {
        this.pickMethodCode = pickMethodCode;
    }

    /**
     * Get HZ group code.
     *
     * @return string
     */
    public String getHzGroupCode() {
        return hzGroupCode;
    }

    /**
     * Set HZ group code.
     *
     * @param hzGroupCode 
     */
    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    /**
     * Get home zone code.
     *
     * @return string
     */
    public String getHomeZoneCode() {
        return homeZoneCode;
    }

    /**
     * Set home zone code.
     *
     * @param homeZoneCode 
     */
    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }

    /**
     * Get home zone sub code.
     *
     * @return string
     */
    public String getHomeZoneSubCode() {
        return homeZoneSubCode;
    }

    /**
     * Set home zone sub code.
     *
     * @param homeZoneSubCode 
     */
    public void setHomeZoneSubCode(String homeZoneSubCode) {
        this.homeZoneSubCode = homeZoneSubCode;
    }

    /**
     * Get location code.
     *
     * @return string
     */
    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Set location code.
     *
     * @param locationCode 
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * Get drop area.
     *
     * @return string
     */
    public String getDropArea() {
        return dropArea;
    }

    /**
     * Set drop area.
     *
     * @param dropArea 
     */
    public void setDropArea(String dropArea) {
        this.dropArea = dropArea;
    }

    /**
     * Get item code.
     *
     * @return string
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * Set item code.
     *
     * @param itemCode 
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Get pick focus.
     *
     * @return string
     */
    public String getPickFocus() {
        return pickFocus;
    }

    /**
     * Set pick focus.
     *
     * @param pickFocus 
     */
    public void setPickFocus(String pickFocus) {
        this.pickFocus = pickFocus;
    }

    /**
     * Get item class.
     *
     * @return string
     */
    public String getItemClass() {
        return itemClass;
    }

    /**
     * Set item class.
     *
     * @param itemClass 
     */
    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    /**
     * Get hazerdous class.
     *
     * @return string
     */
    public String getHazardousClass() {
        return hazardousClass;
    }

    /**
     * Set hazerdous class.
     *
     * @param hazardousClass 
     */
    public void setHazardousClass(String hazardousClass) {
        this.hazardousClass = hazardousClass;
    }

    /**
     * Get movement type.
     *
     * @return string
     */
    public String getMovementType() {
        return movementType;
    }

    /**
     * Set movement type.
     *
     * @param movementType 
     */
    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    /**
     * Get brand code.
     *
     * @return string
     */
    public String getBrandCode() {
        return brandCode;
    }

    /**
     * Set brand code.
     *
     * @param brandCode 
     */
    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Get sub brand code.
     *
     * @return string
     */
    public String getSubBrandCode() {
        return subBrandCode;
    }

    /**
     * Set sub brand code.
     *
     * @param subBrandCode 
     */
    public void setSubBrandCode(String subBrandCode) {
        this.subBrandCode = subBrandCode;
    }

    /**
     * Get color code.
     *
     * @return string
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * Set color code.
     *
     * @param colorCode 
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Get item size.
     *
     * @return string
     */
    public String getItemSize() {
        return itemSize;
    }

    /**
     * Set item size.
     *
     * @param itemSize 
     */
    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * Get overflow allowed.
     *
     * @return string
     */
    public String getOverflowAllowed() {
        // The flag is kept as raw text with no conversion to boolean. Any value the caller set
        // comes back unchanged, and null means it was never set.
        return overflowAllowed;
    }

    /**
     * Set overflow allowed.
     *
     * @param overflowAllowed 
     */
    public void setOverflowAllowed(String overflowAllowed) {
        this.overflowAllowed = overflowAllowed;
    }

    /**
     * Get allow mix UOM.
     *
     * @return string
     */
    public String getAllowMixUom() {
        // Raw text flag, stored as given. It is null until set.
        return allowMixUom;
    }

    /**
     * Set allow mix UOM.
     *
     * @param allowMixUom 
     */
    public void setAllowMixUom(String allowMixUom) {
        this.allowMixUom = allowMixUom;
    }

    /**
     * Get allow split.
     *
     * @return string
     */
    public String getAllowSplit() {
        // Raw text flag, stored as given. It is null until set.
        return allowSplit;
    }

    /**
     * Set allow split.
     *
     * @param allowSplit 
     */
    public void setAllowSplit(String allowSplit) {
        this.allowSplit = allowSplit;
    }

    /**
     * Get batch check.
     *
     * @return string
     */
    public String getBatchCheck() {
        // Raw text flag, stored as given. It is null until set.
        return batchCheck;
    }

    /**
     * Set batch check.
     *
     * @param batchCheck 
     */
    public void setBatchCheck(String batchCheck) {
        this.batchCheck = batchCheck;
    }

    /**
     * Get mix MRP.
     *
     * @return string
     */
    public String getMixMrp() {
        // Raw text flag, stored as given. It is null until set.
        return mixMrp;
    }

    /**
     * Set mix MRP.
     *
     * @param mixMrp 
     */
    public void setMixMrp(String mixMrp) {
        this.mixMrp = mixMrp;
    }

    /**
     * Get seq no.
     *
     * @return int
     */
    public int getSeqNo() {
        // 0 when never set, so an unset entry cannot be told apart from one given sequence number
        // 0.
        return seqNo;
    }

    /**
     * Set seq no.
     *
     * @param seqNo 
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Get dependent seq no.
     *
     * @return int
     */
    public int getDependentSeqNo() {
        // 0 when never set. Nothing here checks that it refers to an existing seqNo.
        return dependentSeqNo;
    }

    /**
     * Set dependent seq no.
     *
     * @param dependentSeqNo 
     */
    public void setDependentSeqNo(int dependentSeqNo) {
        this.dependentSeqNo = dependentSeqNo;
    }

    /**
     * Get item category id.
     *
     * @return int
     */
    public int getItemCategoryId() {
        return itemCategoryId;
    }

    /**
     * Set item category id.
     *
     * @param itemCategoryId 
     */
    public void setItemCategoryId(int itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    /**
     * Get item group id.
     *
     * @return int
     */
    public int getItemGroupId() {
        return itemGroupId;
    }

    /**
     * Set item group id.
     *
     * @param itemGroupId 
     */
    public void setItemGroupId(int itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    /**
     * Get item sub group id.
     *
     * @return int
     */
    public int getItemSubGroupId() {
        return itemSubGroupId;
    }

    /**
     * Set item sub group id.
     *
     * @param itemSubGroupId 
     */
    public void setItemSubGroupId(int itemSubGroupId) {
        this.itemSubGroupId = itemSubGroupId;
    }

    /**
     * Get uom id.
     *
     * @return int
     */
    public int getUomId() {
        // Ids default to 0 when unset. A 0 here may mean "not set" rather than a real id.
        return uomId;
    }

    /**
     * Set uom id.
     *
     * @param uomId 
     */
    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    /**
     * Get pack uom id.
     *
     * @return int
     */
    public int getPackUomId() {
        return packUomId;
    }

    /**
     * Set pack uom id.
     *
     * @param packUomId 
     */
    public void setPackUomId(int packUomId) {
        this.packUomId = packUomId;
    }

    /**
     * Get item status id.
     *
     * @return int
     */
    public int getItemStatusId() {
        return itemStatusId;
    }

    /**
     * Set item status id.
     *
     * @param itemStatusId 
     */
    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    /**
     * Get mhe type id.
     *
     * @return int
     */
    public int getMheTypeId() {
        return mheTypeId;
    }

    /**
     * Set mhe type id.
     *
     * @param mheTypeId 
     */
    public void setMheTypeId(int mheTypeId) {
        this.mheTypeId = mheTypeId;
    }

    /**
     * Get mhe id.
     *
     * @return int
     */
    public int getMheId() {
        return mheId;
    }

    /**
     * Set mhe id.
     *
     * @param mheId 
     */
    public void setMheId(int mheId) {
        this.mheId = mheId;
    }

    /**
     * Get container id.
     *
     * @return int
     */
    public int getContainerId() {
        return containerId;
    }

    /**
     * Set container id.
     *
     * @param containerId 
     */
    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * Get picker type lov id.
     *
     * @return int
     */
    public int getPickerTypeLovId() {
        return pickerTypeLovId;
    }

    /**
     * Set picker type lov id.
     *
     * @param pickerTypeLovId 
     */
    public void setPickerTypeLovId(int pickerTypeLovId) {
        this.pickerTypeLovId = pickerTypeLovId;
    }

    /**
     * Get inner pack uom id.
     *
     * @return int
     */
    public int getInnerPackUomId() {
        return innerPackUomId;
    }

    /**
     * Set inner pack uom id.
     *
     * @param innerPackUomId 
     */
    public void setInnerPackUomId(int innerPackUomId) {
        this.innerPackUomId = innerPackUomId;
    }

    /**
     * Get temperature min.
     *
     * @return double
     */
    public double getTemperatureMin() {
        // Both bounds default to 0.0, so an unset range reads as 0 to 0. Nothing here checks that
        // min is at most max.
        return temperatureMin;
    }

    /**
     * Set temperature min.
     *
     * @param temperatureMin 
     */
    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    /**
     * Get temperature max.
     *
     * @return double
     */
    public double getTemperatureMax() {
        return temperatureMax;
    }

    /**
     * Set temperature max.
     *
     * @param temperatureMax 
     */
    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    /**
     * Get overflow tollerance.
     *
     * @return double
     */
    public double getOverflowTollerance() {
        // Stored as given, with no range check. It is 0.0 when unset.
        return overflowTollerance;
    }

    /**
     * Set overflow tollerance.
     *
     * @param overflowTollerance 
     */
    public void setOverflowTollerance(double overflowTollerance) {
        this.overflowTollerance = overflowTollerance;
    }
}
