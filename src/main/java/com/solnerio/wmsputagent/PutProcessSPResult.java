/*
 * Groups the lists that one put-away run works from: items, item units of measure, put strategies,
 * GRN lines and locations. Each list starts empty.
 */
package com.solnerio.wmsputagent;

import java.util.ArrayList;

class PutProcessSPResult {
    /**
     * Getters hand back the live list, so callers can fill it in place.
     */
    private ArrayList<Item> item = new ArrayList<>();
    private ArrayList<ItemUOM> itemUOM = new ArrayList<>();
    private ArrayList<PutStrategy> putStrategy = new ArrayList<>();
    private ArrayList<GrnDetails> grnDetails = new ArrayList<>();
    private ArrayList<Location> location = new ArrayList<>();

    public ArrayList<Item> getItem() {
        return item;
    }

    public void setItem(ArrayList<Item> item) {
        // A setter replaces the list reference, and passing null makes the matching getter return
        // null.
        this.item = item;
    }

    public ArrayList<ItemUOM> getItemUOM() {
        return itemUOM;
    }

    public void setItemUOM(ArrayList<ItemUOM> itemUOM) {
        this.itemUOM = itemUOM;
    }

    public ArrayList<PutStrategy> getPutStrategy() {
        return putStrategy;
    }

    public void setPutStrategy(ArrayList<PutStrategy> putStrategy) {
        this.putStrategy = putStrategy;
    }

    public ArrayList<GrnDetails> getGrnDetails() {
        return grnDetails;
    }

    public void setGrnDetails(ArrayList<GrnDetails> grnDetails) {
        this.grnDetails = grnDetails;
    }

    public ArrayList<Location> getLocation() {
        return location;
    }

    public void setLocation(ArrayList<Location> location) {
        this.location = location;
    }
}
