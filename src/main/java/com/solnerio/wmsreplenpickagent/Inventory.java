package com.solnerio.wmsreplenpickagent;

/**
 * A plain holder for one inventory row. Every setter stores its argument as given, with no checks.
 * The numbers start at 0 and the strings start at null until they are set.
 */
public class Inventory {
    /*
     * Member Variables for Inventory
     * 
     */

    private int warehouseId, companyId, locationTypeId;
    /**
     * These ids are independent ints. A value of 0 cannot be told apart from "never set".
     */
    private int pickSeqNo, palletPositionCount, uomId,packUomId, itemStatusId, baseUomId, grnDetailsId,grnConfirmationId,liId;
    /**
     * The dates, the flags (isBay, isFixedPickLocation) and the location parts are kept as
     * strings. Nothing here parses a date or converts a flag to boolean, so their format is
     * whatever the caller supplies.
     */
    private String locationCode, hzGroupCode, homeZoneCode, homeZoneSubcode, aisleType, isBay, bayRow, bayColumn, bayLevel, workGroup, workArea, itemCode, isFixedPickLocation, receiptDate, mfgDate, expDate, boxCode, palletNo, batchNo, serialNo, lotNo, lpnNo, invoiceNo;
    /**
     * The quantities are doubles and are stored independently. No rule such as available = on hand
     * - reserved - on hold is applied here.
     */
    private double onHandQty, reservedQty, availableQty, onHoldQty, itemMrp, itemCost;

    /**
     * @return the warehouseId
     */
    public int getWarehouseId() {
        return warehouseId;
    }

    /**
     * @param warehouseId the warehouseId to set
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * @return the companyId
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
    
   /**
     * @return the liId
     */
    public int getLiId() {
        return liId;
    }

    /**
     * @param liId the liId to set
     */
    public void setLiId(int liId) {
        this.liId = liId;
    }
    /**
     * @return the locationTypeId
     */
    public int getLocationTypeId() {
        return locationTypeId;
    }

    /**
     * @param locationTypeId the locationTypeId to set
     */
    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    /**
     * @return the pickSeqNo
     */
    public int getPickSeqNo() {
        return pickSeqNo;
    }

    /**
     * @param pickSeqNo the pickSeqNo to set
     */
    public void setPickSeqNo(int pickSeqNo) {
        this.pickSeqNo = pickSeqNo;
    }

    /**
     * @return the palletPositionCount
     */
    public int getPalletPositionCount() {
        return palletPositionCount;
    }

    /**
     * @param palletPositionCount the palletPositionCount to set
     */
    public void setPalletPositionCount(int palletPositionCount) {
        this.palletPositionCount = palletPositionCount;
    }

    /**
     * @return the uomId
     */
    public int getUomId() {
        return uomId;
    }

    /**
     * @param uomId the uomId to set
     */
    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    /**
     * @return the packUomId
     */
    public int getPackUomId() {
        return packUomId;
    }

    /**
     * @param packUomId the packUomId to set
     */
    public void setPackUomId(int packUomId) {
        this.packUomId = packUomId;
    }

    /**
     * @return the itemStatusId
     */
    public int getItemStatusId() {
        return itemStatusId;
    }

    /**
     * @param itemStatusId the itemStatusId to set
     */
    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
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
     * @return the grnDetailsId
     */
    public int getGrnDetailsId() {
        return grnDetailsId;
    }

    /**
     * @param grnDetailsId the grnDetailsId to set
     */
    public void setGrnDetailsId(int grnDetailsId) {
        this.grnDetailsId = grnDetailsId;
    }
    /**
     * @return the grnConfirmationId
     */
    public int getGrnConfirmationId() {
        return grnConfirmationId;
    }

    /**
     * @param grnConfirmationId the grnConfirmationId to set
     */
    public void setGrnConfirmationId(int grnConfirmationId) {
        this.grnConfirmationId = grnConfirmationId;
    }
    /**
     * @return the locationCode
     */
    public String getLocationCode() {
        return locationCode;
    }

    /**
     * @param locationCode the locationCode to set
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * @return the hzGroupCode
     */
    public String getHzGroupCode() {
        return hzGroupCode;
    }

    /**
     * @param hzGroupCode the hzGroupCode to set
     */
    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    /**
     * @return the homeZoneCode
     */
    public String getHomeZoneCode() {
        return homeZoneCode;
    }

    /**
     * @param homeZoneCode the homeZoneCode to set
     */
    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }

    /**
     * @return the homeZoneSubcode
     */
    public String getHomeZoneSubcode() {
        return homeZoneSubcode;
    }

    /**
     * @param homeZoneSubcode the homeZoneSubcode to set
     */
    public void setHomeZoneSubcode(String homeZoneSubcode) {
        this.homeZoneSubcode = homeZoneSubcode;
    }

    /**
     * @return the aisleType
     */
    public String getAisleType() {
        return aisleType;
    }

    /**
     * @param aisleType the aisleType to set
     */
    public void setAisleType(String aisleType) {
        this.aisleType = aisleType;
    }

    /**
     * @return the isBay
     */
    public String getIsBay() {
        return isBay;
    }

    /**
     * @param isBay the isBay to set
     */
    public void setIsBay(String isBay) {
        this.isBay = isBay;
    }

    /**
     * @return the bayRow
     */
    public String getBayRow() {
        return bayRow;
    }

    /**
     * @param bayRow the bayRow to set
     */
    public void setBayRow(String bayRow) {
        this.bayRow = bayRow;
    }

    /**
     * @return the bayColumn
     */
    public String getBayColumn() {
        return bayColumn;
    }

    /**
     * @param bayColumn the bayColumn to set
     */
    public void setBayColumn(String bayColumn) {
        this.bayColumn = bayColumn;
    }

    /**
     * @return the bayLevel
     */
    public String getBayLevel() {
        return bayLevel;
    }

    /**
     * @param bayLevel the bayLevel to set
     */
    public void setBayLevel(String bayLevel) {
        this.bayLevel = bayLevel;
    }

    /**
     * @return the workGroup
     */
    public String getWorkGroup() {
        return workGroup;
    }

    /**
     * @param workGroup the workGroup to set
     */
    public void setWorkGroup(String workGroup) {
        this.workGroup = workGroup;
    }

    /**
     * @return the workArea
     */
    public String getWorkArea() {
        return workArea;
    }

    /**
     * @param workArea the workArea to set
     */
    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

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
     * @return the isFixedPickLocation
     */
    public String getIsFixedPickLocation() {
        return isFixedPickLocation;
    }

    /**
     * @param isFixedPickLocation the isFixedPickLocation to set
     */
    public void setIsFixedPickLocation(String isFixedPickLocation) {
        this.isFixedPickLocation = isFixedPickLocation;
    }

    /**
     * @return the receiptDate
     */
    public String getReceiptDate() {
        // Returns the string exactly as it was stored. Comparing two of these dates as strings
        // gives calendar order only if every caller uses one zero-padded year-first format.
        return receiptDate;
    }

    /**
     * @param receiptDate the receiptDate to set
     */
    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    /**
     * @return the mfgDate
     */
    public String getMfgDate() {
        return mfgDate;
    }

    /**
     * @param mfgDate the mfgDate to set
     */
    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    /**
     * @return the expDate
     */
    public String getExpDate() {
        // Returns the string exactly as it was stored, which may be null when it was never set.
        // Nothing here compares it with mfgDate or receiptDate.
        return expDate;
    }

    /**
     * @param expDate the expDate to set
     */
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * @return the boxCode
     */
    public String getBoxCode() {
        return boxCode;
    }

    /**
     * @param boxCode the boxCode to set
     */
    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    /**
     * @return the palletNo
     */
    public String getPalletNo() {
        return palletNo;
    }

    /**
     * @param palletNo the palletNo to set
     */
    public void setPalletNo(String palletNo) {
        this.palletNo = palletNo;
    }

    /**
     * @return the batchNo
     */
    public String getBatchNo() {
        return batchNo;
    }

    /**
     * @param batchNo the batchNo to set
     */
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * @return the serialNo
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * @param serialNo the serialNo to set
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * @return the lotNo
     */
    public String getLotNo() {
        return lotNo;
    }

    /**
     * @param lotNo the lotNo to set
     */
    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * @return the lpnNo
     */
    public String getLpnNo() {
        return lpnNo;
    }

    /**
     * @param lpnNo the lpnNo to set
     */
    public void setLpnNo(String lpnNo) {
        this.lpnNo = lpnNo;
    }

    /**
     * @return the invoiceNo
     */
    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * @param invoiceNo the invoiceNo to set
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * @return the onHandQty
     */
    public double getOnHandQty() {
        // Returns the last stored value, which may be negative or fractional, because the setter
        // does not check it.
        return onHandQty;
    }

    /**
     * @param onHandQty the onHandQty to set
     */
    public void setOnHandQty(double onHandQty) {
        this.onHandQty = onHandQty;
    }

    /**
     * @return the reservedQty
     */
    public double getReservedQty() {
        return reservedQty;
    }

    /**
     * @param reservedQty the reservedQty to set
     */
    public void setReservedQty(double reservedQty) {
        this.reservedQty = reservedQty;
    }

    /**
     * @return the availableQty
     */
    public double getAvailableQty() {
        // Returns the stored value only. It is not recomputed, so with onHandQty 10, reservedQty 3
        // and onHoldQty 2 it still returns whatever was last set, not 5.
        return availableQty;
    }

    /**
     * @param availableQty the availableQty to set
     */
    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    /**
     * @return the onHoldQty
     */
    public double getOnHoldQty() {
        return onHoldQty;
    }

    /**
     * @param onHoldQty the onHoldQty to set
     */
    public void setOnHoldQty(double onHoldQty) {
        this.onHoldQty = onHoldQty;
    }

    /**
     * @return the itemMrp
     */
    public double getItemMrp() {
        return itemMrp;
    }

    /**
     * @param itemMrp the itemMrp to set
     */
    public void setItemMrp(double itemMrp) {
        this.itemMrp = itemMrp;
    }

    /**
     * @return the itemCost
     */
    public double getItemCost() {
        return itemCost;
    }

    /**
     * @param itemCost the itemCost to set
     */
    public void setItemCost(double itemCost) {
        this.itemCost = itemCost;
    }
}
