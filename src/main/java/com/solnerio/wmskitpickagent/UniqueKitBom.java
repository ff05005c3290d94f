/*
 * Mutable holder pairing a kit id with a bom id and a maxBomQty value. The constructor sets
 * maxBomQty to zero, and the class only stores and returns these three fields.
 */
package com.solnerio.wmskitpickagent;

class UniqueKitBom {

    int kitId;
    int bomId;
    double maxBomQty;

    UniqueKitBom() {
        this.maxBomQty = 0;
    }

    public int getKitId() {
        return kitId;
    }

    public void setKitId(int kitId) {
        this.kitId = kitId;
    }

    public int getBomId() {
        return bomId;
    }

    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    public double getMaxBomQty() {
        return maxBomQty;
    }

    public void setMaxBomQty(double maxBomQty) {
        this.maxBomQty = maxBomQty;
    }
}
