/*
 * Holds one putaway task as a plain record of company, warehouse, transaction and GRN identifiers,
 * put id, status and pending quantity. Most of its fields mirror parameters of
 * AgentPutTranDetailsSP, so a task's values can be copied into that wrapper before a call. No
 * field is checked or derived.
 */
package com.solnerio.wmsputagent;

public class AgentTasks {

	/**
	 * Fields have no initialisers: numbers start at 0, while warehouseCode and tranStatus start as
	 * null.
	 */
	private int companyId;
	private int warehouseId;
	private int tranDetId;
	private int tranId;
	private int grnNumber;
	private int grnDetailsId;
	private int grnConfirmationId;
	private int putId;
	/**
	 * Kept alongside warehouseId; nothing here keeps the code and the id consistent with each
	 * other.
	 */
	private String warehouseCode;
	/**
	 * Copying an unset task would put null into the wrapper's tranStatus in place of its
	 * empty-string default.
	 */
	private String tranStatus;
	/**
	 * A double, so fractional pending quantities pass through unchanged.
	 */
	private double pendingQty;

	public double getPendingQty() {
		return pendingQty;
	}

	public void setPendingQty(double pendingQty) {
		this.pendingQty = pendingQty;
	}

	public String getTranStatus() {
		return tranStatus;
	}

	public void setTranStatus(String tranStatus) {
		this.tranStatus = tranStatus;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public int getPutId() {
		return putId;
	}

	public void setPutId(int putId) {
		this.putId = putId;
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

	public int getTranId() {
		return tranId;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
	}

	public int getTranDetId() {
		return tranDetId;
	}

	public void setTranDetId(int tranDetId) {
		this.tranDetId = tranDetId;
	}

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
}
