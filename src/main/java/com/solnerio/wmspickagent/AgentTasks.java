package com.solnerio.wmspickagent;

public class AgentTasks {
    /*
     * Member Variables for AgentTasks 
     * 
     */
    private int companyId,warehouseId,tranDetId,tranId,orderId,orderDetailId,pickId;
    private String warehouseCode,tranStatus;
    private double pendingQty;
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
	 * @return the tranDetId
	 */
	public int getTranDetId() {
		return tranDetId;
	}
	/**
	 * @param tranDetId the tranDetId to set
	 */
	public void setTranDetId(int tranDetId) {
		this.tranDetId = tranDetId;
	}
	/**
	 * @return the tranId
	 */
	public int getTranId() {
		return tranId;
	}
	/**
	 * @param tranId the tranId to set
	 */
	public void setTranId(int tranId) {
		this.tranId = tranId;
	}
	/**
	 * @return the orderId
	 */
	public int getOrderId() {
		return orderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	/**
	 * @return the orderDetailId
	 */
	public int getOrderDetailId() {
		return orderDetailId;
	}
	/**
	 * @param orderDetailId the orderDetailId to set
	 */
	public void setOrderDetailId(int orderDetailId) {
		this.orderDetailId = orderDetailId;
	}
	/**
	 * @return the pickId
	 */
	public int getPickId() {
		return pickId;
	}
	/**
	 * @param pickId the pickId to set
	 */
	public void setPickId(int pickId) {
		this.pickId = pickId;
	}
	/**
	 * @return the warehouseCode
	 */
	public String getWarehouseCode() {
		return warehouseCode;
	}
	/**
	 * @param warehouseCode the warehouseCode to set
	 */
	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}
	/**
	 * @return the tranStatus
	 */
	public String getTranStatus() {
		return tranStatus;
	}
	/**
	 * @param tranStatus the tranStatus to set
	 */
	public void setTranStatus(String tranStatus) {
		this.tranStatus = tranStatus;
	}
	/**
	 * @return the pendingQty
	 */
	public double getPendingQty() {
		return pendingQty;
	}
	/**
	 * @param pendingQty the pendingQty to set
	 */
	public void setPendingQty(double pendingQty) {
		this.pendingQty = pendingQty;
	}
}
