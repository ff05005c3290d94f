/*
 * Holds one warehouse pick strategy code with its detail lines. pushPickStrategyDetails appends to
 * whatever list is current. After setPickStrategyDetails swaps the list, later pushes go into the
 * list that was passed in.
 */
package com.solnerio.wmskitpickagent;

import java.util.ArrayList;

public class PickStrategy {
    private int warehouseId;
    private String pickStrategyCode;
    private ArrayList<PickStrategyDetails> pickStrategyDetails=new ArrayList<>();

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getPickStrategyCode() {
        return pickStrategyCode;
    }

    public void setPickStrategyCode(String pickStrategyCode) {
        this.pickStrategyCode = pickStrategyCode;
    }

    public ArrayList<PickStrategyDetails> getPickStrategyDetails() {
        return pickStrategyDetails;
    }

    public void setPickStrategyDetails(ArrayList<PickStrategyDetails> pickStrategyDetails) {
        this.pickStrategyDetails = pickStrategyDetails;
    }

    public void pushPickStrategyDetails(PickStrategyDetails pickStrategyDetails) {
        this.pickStrategyDetails.add(pickStrategyDetails);
    }
}
