package com.solnerio.wmsreplenpickagent;

import java.util.ArrayList;

/**
 * A Replen Pick Process SP result class which contains the returned result set of replen pick process SP.
 */
class ReplenPickProcessSPResult {
    
    /**
     * An array list containing item obj retrived.
     */
    private ArrayList<Item> item = new ArrayList<Item>(); 
    
    /**
     * An array list containing item uom obj retrieved.
     */
    private ArrayList<ItemUOM> itemUOM = new ArrayList<>();
    
    /**
     * An array list containing replen pick strategy obj retrieved.
     */
    private ArrayList<ReplenPickStrategy> replenPickStrategy = new ArrayList<ReplenPickStrategy>();
    
    /**
     * An array list containing replen pick strategy details retrieved.
     */
    private ArrayList<ReplenPickStrategyDetails> replenPickStrategyDetails = new ArrayList<ReplenPickStrategyDetails>(); 
    
    /**
     * An array list containing inventory obj retrieved.
     */
    private ArrayList<Inventory> inventory = new ArrayList<Inventory>();
    
    /**
     * Get items object.
     * 
     * @return arraylist containing item object.
     */
    public ArrayList<Item> getItem() {
        // Returns the live list, not a copy, so changes made by the caller show up in this result.
        // It starts empty, so it is never null unless a setter was given null.
        return item;
    }

    
    /**
     * Set item object.
     *
     * @param item
     */
    public void setItem(ArrayList<Item> item) {
        // Stores the list reference as given. Later changes to the caller's list show through
        // here, and null replaces the empty default.
        this.item = item;
    }

    /**
     * Get item UOM object.
     *
     * @return arraylist containing item UOM object.
     */
    public ArrayList<ItemUOM> getItemUOM() {
        // Returns the live list. It is empty, not null, until a setter replaces it.
        return itemUOM;
    }

    /**
     * Set item UOM object.
     *
     * @param itemUOM
     */
    public void setItemUOM(ArrayList<ItemUOM> itemUOM) {
        this.itemUOM = itemUOM;
    }

    /**
     * Get replen pick strategy object.
     *
     * @return arraylist containing replen pick strategy object.
     */
    public ArrayList<ReplenPickStrategy> getReplenPickStrategy() {
        // Returns the live list. These strategies carry their own detail lists, separate from the
        // flat details list in this result.
        return replenPickStrategy;
    }

    /**
     * Set replen pick strategy object.
     *
     * @param replenPickStrategy 
     */
    public void setReplenPickStrategy(ArrayList<ReplenPickStrategy> replenPickStrategy) {
        this.replenPickStrategy = replenPickStrategy;
    }

    /**
     * Get replen pick strategy details object.
     *
     * @return arraylist containing replen pick strategy details object.
     */
    public ArrayList<ReplenPickStrategyDetails> getReplenPickStrategyDetails() {
        // Returns the live list of details as a flat list alongside the strategies. Nothing here
        // links entries to a strategy.
        return replenPickStrategyDetails;
    }

    /**
     * Set replen pick strategy details object.
     *
     * @param replenPickStrategyDetails 
     */
    public void setReplenPickStrategyDetails(ArrayList<ReplenPickStrategyDetails> replenPickStrategyDetails) {
        this.replenPickStrategyDetails = replenPickStrategyDetails;
    }

    /**
     * Get inventory object.
     *
     * @return arraylist containing inventory object.
     */
    public ArrayList<Inventory> getInventory() {
        // Returns the live list. It is empty, not null, until a setter replaces it.
        return inventory;
    }

    /**
     * Set inventory object.
     *
     * @param inventory 
     */
    public void setInventory(ArrayList<Inventory> inventory) {
        this.inventory = inventory;
    }
}
