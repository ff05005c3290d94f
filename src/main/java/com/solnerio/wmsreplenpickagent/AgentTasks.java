package com.solnerio.wmsreplenpickagent;

/**
 * A plain holder for one agent task row. The numeric fields start at 0 and the string fields start
 * at null until they are set. Nothing here checks that the ids belong together.
 */
public class AgentTasks {
    /*
     * Member Variables for AgentTasks 
     * 
     */
    private int companyId,warehouseId,tranDetId,tranId,replenId,replenDetailId,pickId;
    /**
     * tranStatus is a free string. It is not validated against any fixed set of values.
     */
    private String warehouseCode,tranStatus;
    /**
     * pendingQty is a double, so fractional quantities pass through unchanged. It can be negative
     * or zero, because the setter accepts any value.
     */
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
	 * @return the replenId
	 */
	public int getReplenId() {
		return replenId;
	}
	/**
	 * @param replenId the replenId to set
	 */
	public void setReplenId(int replenId) {
		this.replenId = replenId;
	}
	/**
	 * @return the replenDetailId
	 */
	public int getReplenDetailId() {
		return replenDetailId;
	}
	/**
	 * @param replenDetailId the replenDetailId to set
	 */
	public void setReplenDetailId(int replenDetailId) {
		this.replenDetailId = replenDetailId;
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
