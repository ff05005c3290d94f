/*
 * Carries one row of kit detail as read from SP_MANAGE_KITDETAILS in GETFORKITFORAGENT mode.
 * KitDetailsSP.callSP creates one instance per result row, copies each column into the matching
 * setter, for example BOM_ID into bomId and REQ_BOM_QTY into reqBomQty, and collects the instances
 * in a list. The class only stores these values and computes nothing from them.
 */
package com.solnerio.wmskitpickagent;

public class KitDetails {
    /**
     * parentItemCode and parentUomId sit beside itemCode and uomId on the same row; callSP fills
     * both pairs from one result row, and this class does not relate them.
     */
    private int bomId;
    private int kitId;
    private int parentUomId;
    private int uomId;
    private int packUomId;
    private int itemStatusId;
    private String parentItemCode;
    private String itemCode;
    /**
     * Both an id and a code are kept for item status, uom and pack uom, each filled from its own
     * column, so nothing here checks that an id and its code agree.
     */
    private String itemStatusCode;
    private String uomCode;
    private String packUomCode;
    /**
     * The four quantities come straight from REQ_BOM_QTY, CHILD_QTY, REQUIRED_QTY and STOCK_QTY;
     * none is derived from another, so changing childQty or reqBomQty through a setter does not
     * update requiredQty.
     */
    private double reqBomQty;
    private double childQty;
    private double requiredQty;
    /**
     * Not compared with requiredQty here; a shortfall such as stock 3 against required 5 is simply
     * stored.
     */
    private double stockQty;

    public int getBomId() {
        return bomId;
    }

    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    public int getKitId() {
        return kitId;
    }

    public void setKitId(int kitId) {
        this.kitId = kitId;
    }

    public int getParentUomId() {
        return parentUomId;
    }

    public void setParentUomId(int parentUomId) {
        this.parentUomId = parentUomId;
    }

    public int getUomId() {
        return uomId;
    }

    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    public int getPackUomId() {
        return packUomId;
    }

    public void setPackUomId(int packUomId) {
        this.packUomId = packUomId;
    }

    public int getItemStatusId() {
        return itemStatusId;
    }

    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    public String getParentItemCode() {
        return parentItemCode;
    }

    public void setParentItemCode(String parentItemCode) {
        this.parentItemCode = parentItemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemStatusCode() {
        return itemStatusCode;
    }

    public void setItemStatusCode(String itemStatusCode) {
        this.itemStatusCode = itemStatusCode;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getPackUomCode() {
        return packUomCode;
    }

    public void setPackUomCode(String packUomCode) {
        this.packUomCode = packUomCode;
    }

    public double getReqBomQty() {
        return reqBomQty;
    }

    public void setReqBomQty(double reqBomQty) {
        this.reqBomQty = reqBomQty;
    }

    public double getChildQty() {
        return childQty;
    }

    public void setChildQty(double childQty) {
        this.childQty = childQty;
    }

    public double getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(double requiredQty) {
        this.requiredQty = requiredQty;
    }

    public double getStockQty() {
        return stockQty;
    }

    public void setStockQty(double stockQty) {
        this.stockQty = stockQty;
    }
}
