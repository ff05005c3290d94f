/*
 * Groups a warehouse's put strategy code with a list of detail rows, which callers can append one
 * at a time.
 */
package com.solnerio.wmsputagent;

import java.util.ArrayList;

public class PutStrategy {
	private int warehouseId;
	private String putStrategyCode;
	/**
	 * Starts empty. The getter returns this live list, and the setter keeps the caller's list
	 * without copying it, so changes made through either reference are shared; passing null to the
	 * setter makes later pushes throw.
	 */
	private ArrayList<PutStrategyDetails> putStrategyDetails = new ArrayList<PutStrategyDetails>();
	
	public int getWarehouseId() {
		return warehouseId;
	}
	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}
	public String getPutStrategyCode() {
		return putStrategyCode;
	}
	public void setPutStrategyCode(String putStrategyCode) {
		this.putStrategyCode = putStrategyCode;
	}
	public ArrayList<PutStrategyDetails> getPutStrategyDetails() {
		return putStrategyDetails;
	}
	public void setPutStrategyDetails(
			ArrayList<PutStrategyDetails> putStrategyDetails) {
		this.putStrategyDetails = putStrategyDetails;
	}
	
	public void pushPutStrategyDetails(PutStrategyDetails putStrategyDetails) {
		this.putStrategyDetails.add(putStrategyDetails);
	}
}
