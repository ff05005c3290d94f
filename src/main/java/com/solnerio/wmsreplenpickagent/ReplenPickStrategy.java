package com.solnerio.wmsreplenpickagent;

import java.util.ArrayList;

/**
 * A Replen Pick Strategy class which contains the attributes of replen pick strategy object to work with.
 */
public class ReplenPickStrategy {
    
    /**
     * An int value containing the data of warehouse id.
     */
    private int warehouseId;
    
    /**
     * An string value containing the data of replen pick strategy code.
     */
    private String replenPickStrategyCode;
    
    /**
     * A replen pick strategy details object array list.
     */
    private ArrayList<ReplenPickStrategyDetails> replenPickStrategyDetails = new ArrayList<ReplenPickStrategyDetails>();
    
    /**
     * Get warehouse id.
     *
     * @return int
     */
    public int getWarehouseId() {
        // 0 until set, because ints default to 0.
        return warehouseId;
    }

    /**
     * Set warehouse id.
     *
     * @param warehouseId 
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Get replen pick strategy code.
     *
     * @return string
     */
    public String getReplenPickStrategyCode() {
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
     * Get replen pick strategy details.
     *
     * @return arraylist containing replen pick strategy details object.
     */
    public ArrayList<ReplenPickStrategyDetails> getReplenPickStrategyDetails() {
        // Returns the live list, so adding to it has the same effect as calling
        // pushReplenPickStrategyDetails.
        return replenPickStrategyDetails;
    }

    /**
     * Set replen pick strategy details object.
     *
     * @param replenPickStrategyDetails 
     */
    public void setReplenPickStrategyDetails(ArrayList<ReplenPickStrategyDetails> replenPickStrategyDetails) {
        // Keeps the given reference. Later pushes add into the caller's list, and after a null
        // argument a push throws NullPointerException.
        this.replenPickStrategyDetails = replenPickStrategyDetails;
    }
    
    /**
     * Push data into replen pick strategy details object array list.
     *
     * @param replenPickStrategyDetails 
     */
    public void pushReplenPickStrategyDetails(ReplenPickStrategyDetails replenPickStrategyDetails) {
        // Appends without checking for duplicates or order, so details keep the order they were
        // pushed in.
        this.replenPickStrategyDetails.add(replenPickStrategyDetails);
    }
}
