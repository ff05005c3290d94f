/*
 * Plain holder for a breakUom flag and two quantities, deductOldStockQty and addNewStockQty. They
 * start as false and 0.0 until a caller sets them.
 */
package com.solnerio.wmspickagent;

class BreakUomCalc {

    boolean breakUom = false;
    double deductOldStockQty = 0.0;
    double addNewStockQty = 0.0;

    public boolean isBreakUom() {
        return breakUom;
    }

    public void setBreakUom(boolean breakUom) {
        this.breakUom = breakUom;
    }
    public double getDeductOldStockQty() {
        return deductOldStockQty;
    }

    public void setDeductOldStockQty(double deductOldStockQty) {
        this.deductOldStockQty = deductOldStockQty;
    }

    public double getAddNewStockQty() {
        return addNewStockQty;
    }

    public void setAddNewStockQty(double addNewStockQty) {
        this.addNewStockQty = addNewStockQty;
    }

}
