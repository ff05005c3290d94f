/*
 * Plain bean for one stock record. It holds where the stock sits (warehouse, company, location,
 * home zone, bay and work area) and what it is (item code, units of measure, status, and batch,
 * serial, lot, LPN and pallet numbers). It also holds its receipt, manufacture and expiry dates,
 * its quantities and its prices. Every field is private, with a getter and setter that store and
 * return the value unchanged. A new object holds zeros and nulls until it is filled.
 */
package com.solnerio.wmspickagent;

public class Inventory {

    /**
     * Numeric ids default to 0, so an unset id cannot be told apart from a stored 0.
     */
    private int warehouseId;
    private int companyId;
    private int locationTypeId;
    private int pickSeqNo;
    private int palletPositionCount;
    private int uomId;
    private int packUomId;
    private int itemStatusId;
    private int baseUomId;
    private int grnDetailsId;
    private int grnConfirmationId;
    private int liId;
    /**
     * String fields default to null rather than an empty string, so callers reading an unfilled
     * object must allow for null.
     */
    private String locationCode;
    private String hzGroupCode;
    private String homeZoneCode;
    private String homeZoneSubcode;
    private String aisleType;
    private String isBay;
    private String bayRow;
    private String bayColumn;
    private String bayLevel;
    private String workGroup;
    private String workArea;
    private String itemCode;
    /**
     * Stored as a String, not a boolean; this class neither checks nor interprets its value, and
     * isBay is held the same way.
     */
    private String isFixedPickLocation;
    /**
     * Dates are kept as plain strings, with no parsing or format check, so their format is
     * whatever the setter was given.
     */
    private String receiptDate;
    private String mfgDate;
    private String expDate;
    private String boxCode;
    private String palletNo;
    private String batchNo;
    private String serialNo;
    private String lotNo;
    private String lpnNo;
    private String invoiceNo;
    /**
     * Quantities are doubles, and the setters accept any value, including negative ones.
     */
    private double onHandQty;
    private double reservedQty;
    private double availableQty;
    /**
     * onHoldQty is held on its own and is not folded into availableQty by this class.
     */
    private double onHoldQty;
    /**
     * Price fields are doubles like the quantities. No rounding or currency handling is applied
     * here.
     */
    private double itemMrp;
    private double itemCost;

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

    /**
     * liId is kept as an int with the same plain get and set as the other ids.
     */
    public int getLiId() {
        return liId;
    }

    public void setLiId(int liId) {
        this.liId = liId;
    }

    public int getLocationTypeId() {
        return locationTypeId;
    }

    public void setLocationTypeId(int locationTypeId) {
        this.locationTypeId = locationTypeId;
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

    public int getBaseUomId() {
        return baseUomId;
    }

    public void setBaseUomId(int baseUomId) {
        this.baseUomId = baseUomId;
    }

    public int getGrnDetailsId() {
        return grnDetailsId;
    }

    public void setGrnDetailsId(int grnDetailsId) {
        this.grnDetailsId = grnDetailsId;
    }

    public int getGrnConfirmationId() {
        return grnConfirmationId;
    }

    public void setGrnConfirmationId(int grnConfirmationId) {
        this.grnConfirmationId = grnConfirmationId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getIsFixedPickLocation() {
        return isFixedPickLocation;
    }

    public void setIsFixedPickLocation(String isFixedPickLocation) {
        this.isFixedPickLocation = isFixedPickLocation;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public String getPalletNo() {
        return palletNo;
    }

    public void setPalletNo(String palletNo) {
        this.palletNo = palletNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getLpnNo() {
        return lpnNo;
    }

    public void setLpnNo(String lpnNo) {
        this.lpnNo = lpnNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public double getOnHandQty() {
        return onHandQty;
    }

    public void setOnHandQty(double onHandQty) {
        this.onHandQty = onHandQty;
    }

    public double getReservedQty() {
        return reservedQty;
    }

    public void setReservedQty(double reservedQty) {
        this.reservedQty = reservedQty;
    }

    /**
     * Returns the stored value. It is not worked out from onHandQty minus reservedQty, so it stays
     * correct only if the code that fills the object sets it consistently.
     */
    public double getAvailableQty() {
        return availableQty;
    }

    /**
     * Setting reservedQty or onHandQty later does not update this value.
     */
    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public double getOnHoldQty() {
        return onHoldQty;
    }

    public void setOnHoldQty(double onHoldQty) {
        this.onHoldQty = onHoldQty;
    }

    public double getItemMrp() {
        return itemMrp;
    }

    public void setItemMrp(double itemMrp) {
        this.itemMrp = itemMrp;
    }

    public double getItemCost() {
        return itemCost;
    }

    public void setItemCost(double itemCost) {
        this.itemCost = itemCost;
    }
}
