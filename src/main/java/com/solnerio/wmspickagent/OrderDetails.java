/*
 * Mutable holder for one order line. It carries header values (code, reference, date, type,
 * invoice), the line's ids and sequence, item and unit-of-measure ids, quantities, tracking
 * numbers, and cost and price. Most fields have only setters. Only the invoice number, the two UOM
 * ids, and the batch and lot numbers can be read back.
 */
package com.solnerio.wmspickagent;

class OrderDetails {
    private String orderCode;
    private String orderReference;
    /**
     * The date is kept as a plain string, so no format is checked or parsed here.
     */
    private String orderDate;
    private String orderType;
    private String invoiceNo;
    private int orderDetailId;
    private int orderId;
    /**
     * seqNo is stored as given; nothing here keeps it unique or ordered within an order.
     */
    private int seqNo;
    private String itemCode;
    /**
     * Unit ids are plain ints. An id that is never set stays 0, so a reader of getUomId or
     * getPackUomId cannot tell 0 from "not set".
     */
    private int uomId;
    private int packUomId;
    private int innerPackUomId;
    private int itemStatusId;
    /**
     * Both quantities are doubles, so fractional amounts are accepted. Nothing here keeps
     * pendingQty between 0 and qty.
     */
    private double qty;
    private String orderItemRef;
    private String orderStatus;
    /**
     * bomId defaults to 0 when the line has none set.
     */
    private int bomId;
    private double pendingQty;
    /**
     * The tracking strings stay null until set, so callers of getBatchNo and getLotNo must handle
     * null.
     */
    private String batchNo;
    private String serialNo;
    private String lotNo;
    private String lpnNo;
    /**
     * Cost and price default to 0.0 and are not checked for negative values.
     */
    private double itemCost;
    private double itemMrp;
    private String colorCode;
    private String itemSize;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderReference(String orderReference) {
        this.orderReference = orderReference;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public void setInnerPackUomId(int innerPackUomId) {
        this.innerPackUomId = innerPackUomId;
    }

    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public void setOrderItemRef(String orderItemRef) {
        this.orderItemRef = orderItemRef;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    public void setPendingQty(double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public void setLpnNo(String lpnNo) {
        this.lpnNo = lpnNo;
    }

    public void setItemCost(double itemCost) {
        this.itemCost = itemCost;
    }

    public void setItemMrp(double itemMrp) {
        this.itemMrp = itemMrp;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }
}
