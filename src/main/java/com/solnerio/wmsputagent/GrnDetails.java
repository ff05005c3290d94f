/*
 * Holds one GRN line: its codes, references, dates, item tracking attributes, unit-of-measure ids,
 * quantities and prices. Every field is set and read through plain accessors, with no validation,
 * parsing or arithmetic. Its grnNumber, grnDetailsId, grnConfirmationId, pendingQty and
 * itemStatusId match fields of AgentTasks and AgentPutTranDetailsSP, so a line can be matched to a
 * task or copied into a procedure call.
 */
package com.solnerio.wmsputagent;

public class GrnDetails {
	private String grnCode;
	private String invoiceNo;
	/**
	 * Dates are stored as text; nothing here checks their format or compares one date with
	 * another.
	 */
	private String grnDate;
	private String ibDate;
	private String ibRef;
	private String itemCode;
	private String grnStatus;
	/**
	 * Tracking attributes are free text, and any of them may be null when the line does not use
	 * it.
	 */
	private String palletNo;
	private String batchNo;
	private String serialNo;
	private String lotNo;
	private String lpnNo;
	/**
	 * Spelled colorCode here but colourCode in Item, so copying between the two must be mapped by
	 * hand.
	 */
	private String colorCode;
	private String itemSize;
	private int grnConfirmationId;
	/**
	 * These three ids identify the line and are the keys shared with AgentTasks and the procedure
	 * wrapper.
	 */
	private int grnDetailsId;
	private int grnNumber;
	/**
	 * Both unit-of-measure ids are plain numbers that can be matched against ItemUOM.uomId; no
	 * lookup happens here.
	 */
	private int uomId;
	private int packUomId;
	private int itemStatusId;
	/**
	 * The three quantities are stored independently: setting grnQty to 10 and confirmQty to 4
	 * leaves pendingQty unchanged until it is set to 6 explicitly.
	 */
	private double grnQty;
	private double confirmQty;
	private double pendingQty;
	/**
	 * Monetary values are doubles, so sums of them can carry binary rounding error.
	 */
	private double itemCost;
	private double itemMrp;

	public String getGrnCode() {
		return grnCode;
	}

	public void setGrnCode(String grnCode) {
		this.grnCode = grnCode;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getGrnDate() {
		return grnDate;
	}

	public void setGrnDate(String grnDate) {
		this.grnDate = grnDate;
	}

	public String getIbDate() {
		return ibDate;
	}

	public void setIbDate(String ibDate) {
		this.ibDate = ibDate;
	}

	public String getIbRef() {
		return ibRef;
	}

	public void setIbRef(String ibRef) {
		this.ibRef = ibRef;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getGrnStatus() {
		return grnStatus;
	}

	public void setGrnStatus(String grnStatus) {
		this.grnStatus = grnStatus;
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

	public int getGrnConfirmationId() {
		return grnConfirmationId;
	}

	public void setGrnConfirmationId(int grnConfirmationId) {
		this.grnConfirmationId = grnConfirmationId;
	}

	public int getGrnDetailsId() {
		return grnDetailsId;
	}

	public void setGrnDetailsId(int grnDetailsId) {
		this.grnDetailsId = grnDetailsId;
	}

	public int getGrnNumber() {
		return grnNumber;
	}

	public void setGrnNumber(int grnNumber) {
		this.grnNumber = grnNumber;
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

	public double getGrnQty() {
		return grnQty;
	}

	public void setGrnQty(double grnQty) {
		this.grnQty = grnQty;
	}

	public double getConfirmQty() {
		return confirmQty;
	}

	public void setConfirmQty(double confirmQty) {
		this.confirmQty = confirmQty;
	}

	public double getPendingQty() {
		return pendingQty;
	}

	public void setPendingQty(double pendingQty) {
		// Stores the value as given; a negative or larger-than-grnQty value is accepted.
		this.pendingQty = pendingQty;
	}

	public double getItemCost() {
		return itemCost;
	}

	public void setItemCost(double itemCost) {
		this.itemCost = itemCost;
	}

	public double getItemMrp() {
		return itemMrp;
	}

	public void setItemMrp(double itemMrp) {
		this.itemMrp = itemMrp;
	}
}
