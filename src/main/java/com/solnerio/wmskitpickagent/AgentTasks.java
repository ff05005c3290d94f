/*
 * Holds the identifiers, item code, status and quantities that describe one kit pick task, as
 * plain fields with getters and setters and no logic of their own. Its tranDetId, tranId, kitId,
 * kitDetailId, pickId, tranStatus and pendingQty mirror fields of AgentKitPickTranDetailsSP, so
 * those values can be copied across one for one.
 */
package com.solnerio.wmskitpickagent;

public class AgentTasks {
	private int companyId;
	private int warehouseId;
	private int tranDetId;
	private int tranId;
	private int kitId;
	private int kitDetailId;
	private int pickId;
	private String warehouseCode;
	/**
	 * Unlike the numeric fields, the string fields stay null until set.
	 */
	private String tranStatus;
	private String itemCode;
	private double pendingQty;
	/**
	 * Starts at 0, the same as the other numeric fields, so a task whose maximum BOM quantity was
	 * never set reads as zero.
	 */
	private double maxBomQty = 0;

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public int getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}

	public int getTranDetId() {
		return tranDetId;
	}

	public void setTranDetId(int tranDetId) {
		this.tranDetId = tranDetId;
	}

	public int getTranId() {
		return tranId;
	}

	public void setTranId(int tranId) {
		this.tranId = tranId;
	}

	public int getKitId() {
		return kitId;
	}

	public void setKitId(int kitId) {
		this.kitId = kitId;
	}

	public int getKitDetailId() {
		return kitDetailId;
	}

	public void setKitDetailId(int kitDetailId) {
		this.kitDetailId = kitDetailId;
	}

	public int getPickId() {
		return pickId;
	}

	public void setPickId(int pickId) {
		this.pickId = pickId;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getTranStatus() {
		return tranStatus;
	}

	public void setTranStatus(String tranStatus) {
		this.tranStatus = tranStatus;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public double getPendingQty() {
		return pendingQty;
	}

	public void setPendingQty(double pendingQty) {
		this.pendingQty = pendingQty;
	}

	public double getMaxBomQty() {
		return maxBomQty;
	}

	public void setMaxBomQty(double maxBomQty) {
		this.maxBomQty = maxBomQty;
	}
	
}
