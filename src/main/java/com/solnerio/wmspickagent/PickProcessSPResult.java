/*
 * Groups the lists that one pick run works from: items, item units of measure, pick strategies and
 * their details, inventory, and order lines. Every list starts empty, so a getter returns a
 * non-null list unless a setter was given null.
 */
package com.solnerio.wmspickagent;

import java.util.ArrayList;

class PickProcessSPResult {
    /**
     * Getters return the stored list itself, so adding to it changes this object's contents.
     */
    private ArrayList<Item> item = new ArrayList<>();
    private ArrayList<ItemUOM> itemUOM = new ArrayList<>();
    private ArrayList<PickStrategy> pickStrategy = new ArrayList<>();
    private ArrayList<PickStrategyDetails> pickStrategyDetails = new ArrayList<>();
    private ArrayList<Inventory> inventory = new ArrayList<>();
    private ArrayList<OrderDetails> orderDetails = new ArrayList<>();

    public ArrayList<Item> getItem() {
        return item;
    }

    /**
     * Each setter swaps in the caller's list reference; later edits to that list show up here.
     */
    public void setItem(ArrayList<Item> item) {
        this.item = item;
    }

    public ArrayList<ItemUOM> getItemUOM() {
        return itemUOM;
    }

    public void setItemUOM(ArrayList<ItemUOM> itemUOM) {
        this.itemUOM = itemUOM;
    }

    public ArrayList<PickStrategy> getPickStrategy() {
        return pickStrategy;
    }

    public void setPickStrategy(ArrayList<PickStrategy> pickStrategy) {
        this.pickStrategy = pickStrategy;
    }

    public ArrayList<PickStrategyDetails> getPickStrategyDetails() {
        return pickStrategyDetails;
    }

    public void setPickStrategyDetails(ArrayList<PickStrategyDetails> pickStrategyDetails) {
        this.pickStrategyDetails = pickStrategyDetails;
    }

    public ArrayList<Inventory> getInventory() {
        return inventory;
    }

    public void setInventory(ArrayList<Inventory> inventory) {
        this.inventory = inventory;
    }

    public ArrayList<OrderDetails> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(ArrayList<OrderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
