package com.solnerio.wmsreplenpickagent;

/**
 * A plain holder for one item master row. The flags such as isHazardous or preventPick are
 * strings, not booleans. The numbers start at 0 and the strings start at null, and every setter
 * stores its argument without validation.
 */
public class Item {

    /*
     * Member Variables for Item
     *
     */
    //varchar
    private String itemCode, itemClass,movementType, isInventory, isConsume, isFragile, isKit, kitType, enableDekit, itemBrand, itemSubBrand, season, colourCode, itemSize, isHazardous, hazardousClass, hazardousMessage, packingRequired, packingMaterial, preventPick, enableShelfLife, qcGroup, conveyable, sortable, allowVendorSwap, qcCheckRequired, temperatureControl;
    //int
    private int itemCategoryId, itemGroupId, itemSubGroupId, baseUomId, palletTi, palletHi, bomId, productLife, receiveTypeUomId, itemStatusId;
    //decimal
    private double itemLength, itemWidth, itemHeight, itemVolume, itemWeight, minQty, maxQty, roq, moq, mrp, unitPrice, retailPrice, acceptTolerance, temperatureMin, temperatureMax;

    /**
     * @return the itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * @param itemCode the itemCode to set
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * @return the itemClass
     */
    public String getItemClass() {
        return itemClass;
    }

    /**
     * @param itemClass the itemClass to set
     */
    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

       /**
     * @return the movementType
     */
    public String getMovementType() {
        return movementType;
    }

    /**
     * @param movementType the movementType to set
     */
    public void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    /**
     * @return the isInventory
     */
    public String getIsInventory() {
        return isInventory;
    }

    /**
     * @param isInventory the isInventory to set
     */
    public void setIsInventory(String isInventory) {
        this.isInventory = isInventory;
    }

    /**
     * @return the isConsume
     */
    public String getIsConsume() {
        return isConsume;
    }

    /**
     * @param isConsume the isConsume to set
     */
    public void setIsConsume(String isConsume) {
        this.isConsume = isConsume;
    }

    /**
     * @return the isFragile
     */
    public String getIsFragile() {
        return isFragile;
    }

    /**
     * @param isFragile the isFragile to set
     */
    public void setIsFragile(String isFragile) {
        this.isFragile = isFragile;
    }

    /**
     * @return the isKit
     */
    public String getIsKit() {
        return isKit;
    }

    /**
     * @param isKit the isKit to set
     */
    public void setIsKit(String isKit) {
        this.isKit = isKit;
    }

    /**
     * @return the kitType
     */
    public String getKitType() {
        return kitType;
    }

    /**
     * @param kitType the kitType to set
     */
    public void setKitType(String kitType) {
        this.kitType = kitType;
    }

    /**
     * @return the enableDekit
     */
    public String getEnableDekit() {
        return enableDekit;
    }

    /**
     * @param enableDekit the enableDekit to set
     */
    public void setEnableDekit(String enableDekit) {
        this.enableDekit = enableDekit;
    }

    /**
     * @return the itemBrand
     */
    public String getItemBrand() {
        return itemBrand;
    }

    /**
     * @param itemBrand the itemBrand to set
     */
    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    /**
     * @return the itemSubBrand
     */
    public String getItemSubBrand() {
        return itemSubBrand;
    }

    /**
     * @param itemSubBrand the itemSubBrand to set
     */
    public void setItemSubBrand(String itemSubBrand) {
        this.itemSubBrand = itemSubBrand;
    }

    /**
     * @return the season
     */
    public String getSeason() {
        return season;
    }

    /**
     * @param season the season to set
     */
    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * @return the colourCode
     */
    public String getColourCode() {
        return colourCode;
    }

    /**
     * @param colourCode the colourCode to set
     */
    public void setColourCode(String colourCode) {
        this.colourCode = colourCode;
    }

    /**
     * @return the itemSize
     */
    public String getItemSize() {
        return itemSize;
    }

    /**
     * @param itemSize the itemSize to set
     */
    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * @return the isHazardous
     */
    public String getIsHazardous() {
        // This flag is a string. Callers must compare its text, and it is null when never set.
        return isHazardous;
    }

    /**
     * @param isHazardous the isHazardous to set
     */
    public void setIsHazardous(String isHazardous) {
        this.isHazardous = isHazardous;
    }

    /**
     * @return the hazardousClass
     */
    public String getHazardousClass() {
        return hazardousClass;
    }

    /**
     * @param hazardousClass the hazardousClass to set
     */
    public void setHazardousClass(String hazardousClass) {
        this.hazardousClass = hazardousClass;
    }

    /**
     * @return the hazardousMessage
     */
    public String getHazardousMessage() {
        return hazardousMessage;
    }

    /**
     * @param hazardousMessage the hazardousMessage to set
     */
    public void setHazardousMessage(String hazardousMessage) {
        this.hazardousMessage = hazardousMessage;
    }

    /**
     * @return the packingRequired
     */
    public String getPackingRequired() {
        return packingRequired;
    }

    /**
     * @param packingRequired the packingRequired to set
     */
    public void setPackingRequired(String packingRequired) {
        this.packingRequired = packingRequired;
    }

    /**
     * @return the packingMaterial
     */
    public String getPackingMaterial() {
        return packingMaterial;
    }

    /**
     * @param packingMaterial the packingMaterial to set
     */
    public void setPackingMaterial(String packingMaterial) {
        this.packingMaterial = packingMaterial;
    }

    /**
     * @return the preventPick
     */
    public String getPreventPick() {
        // This flag is a string like the others. Nothing in this class acts on it or blocks a
        // pick.
        return preventPick;
    }

    /**
     * @param preventPick the preventPick to set
     */
    public void setPreventPick(String preventPick) {
        this.preventPick = preventPick;
    }

    /**
     * @return the enableShelfLife
     */
    public String getEnableShelfLife() {
        return enableShelfLife;
    }

    /**
     * @param enableShelfLife the enableShelfLife to set
     */
    public void setEnableShelfLife(String enableShelfLife) {
        this.enableShelfLife = enableShelfLife;
    }

    /**
     * @return the qcGroup
     */
    public String getQcGroup() {
        return qcGroup;
    }

    /**
     * @param qcGroup the qcGroup to set
     */
    public void setQcGroup(String qcGroup) {
        this.qcGroup = qcGroup;
    }

    /**
     * @return the conveyable
     */
    public String getConveyable() {
        return conveyable;
    }

    /**
     * @param conveyable the conveyable to set
     */
    public void setConveyable(String conveyable) {
        this.conveyable = conveyable;
    }

    /**
     * @return the sortable
     */
    public String getSortable() {
        return sortable;
    }

    /**
     * @param sortable the sortable to set
     */
    public void setSortable(String sortable) {
        this.sortable = sortable;
    }

    /**
     * @return the allowVendorSwap
     */
    public String getAllowVendorSwap() {
        return allowVendorSwap;
    }

    /**
     * @param allowVendorSwap the allowVendorSwap to set
     */
    public void setAllowVendorSwap(String allowVendorSwap) {
        this.allowVendorSwap = allowVendorSwap;
    }

    /**
     * @return the qcCheckRequired
     */
    public String getQcCheckRequired() {
        return qcCheckRequired;
    }

    /**
     * @param qcCheckRequired the qcCheckRequired to set
     */
    public void setQcCheckRequired(String qcCheckRequired) {
        this.qcCheckRequired = qcCheckRequired;
    }

    /**
     * @return the temperatureControl
     */
    public String getTemperatureControl() {
        return temperatureControl;
    }

    /**
     * @param temperatureControl the temperatureControl to set
     */
    public void setTemperatureControl(String temperatureControl) {
        this.temperatureControl = temperatureControl;
    }

    /**
     * @return the itemCategoryId
     */
    public int getItemCategoryId() {
        return itemCategoryId;
    }

    /**
     * @param itemCategoryId the itemCategoryId to set
     */
    public void setItemCategoryId(int itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    /**
     * @return the itemGroupId
     */
    public int getItemGroupId() {
        return itemGroupId;
    }

    /**
     * @param itemGroupId the itemGroupId to set
     */
    public void setItemGroupId(int itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    /**
     * @return the itemSubGroupId
     */
    public int getItemSubGroupId() {
        return itemSubGroupId;
    }

    /**
     * @param itemSubGroupId the itemSubGroupId to set
     */
    public void setItemSubGroupId(int itemSubGroupId) {
        this.itemSubGroupId = itemSubGroupId;
    }

    /**
     * @return the baseUomId
     */
    public int getBaseUomId() {
        return baseUomId;
    }

    /**
     * @param baseUomId the baseUomId to set
     */
    public void setBaseUomId(int baseUomId) {
        this.baseUomId = baseUomId;
    }

    /**
     * @return the palletTi
     */
    public int getPalletTi() {
        // Stored independently of palletHi. No product of the two is kept or checked here.
        return palletTi;
    }

    /**
     * @param palletTi the palletTi to set
     */
    public void setPalletTi(int palletTi) {
        this.palletTi = palletTi;
    }

    /**
     * @return the palletHi
     */
    public int getPalletHi() {
        return palletHi;
    }

    /**
     * @param palletHi the palletHi to set
     */
    public void setPalletHi(int palletHi) {
        this.palletHi = palletHi;
    }

    /**
     * @return the bomId
     */
    public int getBomId() {
        return bomId;
    }

    /**
     * @param bomId the bomId to set
     */
    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    /**
     * @return the productLife
     */
    public int getProductLife() {
        return productLife;
    }

    /**
     * @param productLife the productLife to set
     */
    public void setProductLife(int productLife) {
        this.productLife = productLife;
    }

    /**
     * @return the receiveTypeUomId
     */
    public int getReceiveTypeUomId() {
        return receiveTypeUomId;
    }

    /**
     * @param receiveTypeUomId the receiveTypeUomId to set
     */
    public void setReceiveTypeUomId(int receiveTypeUomId) {
        this.receiveTypeUomId = receiveTypeUomId;
    }

    /**
     * @return the itemLength
     */
    public double getItemLength() {
        return itemLength;
    }

    /**
     * @param itemLength the itemLength to set
     */
    public void setItemLength(double itemLength) {
        this.itemLength = itemLength;
    }

    /**
     * @return the itemWidth
     */
    public double getItemWidth() {
        return itemWidth;
    }

    /**
     * @param itemWidth the itemWidth to set
     */
    public void setItemWidth(double itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * @return the itemHeight
     */
    public double getItemHeight() {
        return itemHeight;
    }

    /**
     * @param itemHeight the itemHeight to set
     */
    public void setItemHeight(double itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * @return the itemVolume
     */
    public double getItemVolume() {
        // Not derived from the dimensions. With length 2, width 3 and height 4 this still returns
        // the last value passed to setItemVolume, not 24.
        return itemVolume;
    }

    /**
     * @param itemVolume the itemVolume to set
     */
    public void setItemVolume(double itemVolume) {
        this.itemVolume = itemVolume;
    }

    /**
     * @return the itemWeight
     */
    public double getItemWeight() {
        // Returns the stored weight as given. Nothing here ties it to the dimensions or the
        // volume.
        return itemWeight;
    }

    /**
     * @param itemWeight the itemWeight to set
     */
    public void setItemWeight(double itemWeight) {
        this.itemWeight = itemWeight;
    }

    /**
     * @return the minQty
     */
    public double getMinQty() {
        // Not checked against maxQty. A minQty larger than maxQty is stored as given.
        return minQty;
    }

    /**
     * @param minQty the minQty to set
     */
    public void setMinQty(double minQty) {
        this.minQty = minQty;
    }

    /**
     * @return the maxQty
     */
    public double getMaxQty() {
        // Not checked against minQty. A value of 0 is also what an unset field returns.
        return maxQty;
    }

    /**
     * @param maxQty the maxQty to set
     */
    public void setMaxQty(double maxQty) {
        this.maxQty = maxQty;
    }

    /**
     * @return the roq
     */
    public double getRoq() {
        // Stored as a double with no link to minQty, maxQty or moq.
        return roq;
    }

    /**
     * @param roq the roq to set
     */
    public void setRoq(double roq) {
        this.roq = roq;
    }

    /**
     * @return the moq
     */
    public double getMoq() {
        return moq;
    }

    /**
     * @param moq the moq to set
     */
    public void setMoq(double moq) {
        this.moq = moq;
    }

    /**
     * @return the mrp
     */
    public double getMrp() {
        // Kept separately from unitPrice and retailPrice. No ordering between these prices is
        // enforced.
        return mrp;
    }

    /**
     * @param mrp the mrp to set
     */
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    /**
     * @return the unitPrice
     */
    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * @param unitPrice the unitPrice to set
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * @return the retailPrice
     */
    public double getRetailPrice() {
        return retailPrice;
    }

    /**
     * @param retailPrice the retailPrice to set
     */
    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * @return the acceptTolerance
     */
    public double getAcceptTolerance() {
        // Returned as stored. No unit or range is applied here.
        return acceptTolerance;
    }

    /**
     * @param acceptTolerance the acceptTolerance to set
     */
    public void setAcceptTolerance(double acceptTolerance) {
        this.acceptTolerance = acceptTolerance;
    }

    /**
     * @return the temperatureMin
     */
    public double getTemperatureMin() {
        // Not checked against temperatureMax. Both default to 0 when unset, which matches a real
        // reading of 0.
        return temperatureMin;
    }

    /**
     * @param temperatureMin the temperatureMin to set
     */
    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    /**
     * @return the temperatureMax
     */
    public double getTemperatureMax() {
        return temperatureMax;
    }

    /**
     * @param temperatureMax the temperatureMax to set
     */
    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    /**
     * @return the itemStatusId
     */
    public int getItemStatusId() {
        // Declared with the other int fields, though its accessors come last. It defaults to 0
        // when unset.
        return itemStatusId;
    }

    /**
     * @param itemStatusId the itemStatusId to set
     */
    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }
}
