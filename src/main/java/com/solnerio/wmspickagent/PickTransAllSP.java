/*
 * Writes one pick transaction row through the stored procedure SP_MANAGE_OBPICKTRANSALL. Callers
 * fill the object through its setters, then call insert, breakUOM or consolidateInvtyUOM. Each of
 * those sets the mode and a fresh creation time, then runs callSP. callSP binds every field by
 * parameter name, runs the procedure and checks the returned status. On success it wraps the
 * single output id in a PickTransAllSPResult; on any failure it logs and returns null. Fields keep
 * their values after a call, so a reused instance sends the earlier values again unless the caller
 * overwrites them.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class PickTransAllSP {
    //Provides all methods to call SP_MANAGE_OBPICKTRANSALL SP 

    private Connection mysqlConn = null;
    /**
     * Holds the procedure mode string; each public entry point overwrites it before calling
     * callSP.
     */
    private String mode = "";

    /**
     * String inputs default to empty strings, so an unset field is sent as "" rather than SQL
     * NULL.
     */
    private String pickStrategyCode = "";
    private String pickStatus = "";
    private String taskCode = "";
    private String itemCode = "";
    /**
     * Date fields are plain strings, and unset dates go to the procedure as the literal
     * "2000-01-01".
     */
    private String mfgDate = "2000-01-01";
    private String expDate = "2000-01-01";
    private String hzGroupCode = "";
    private String homeZoneCode = "";
    private String homeZoneSubCode = "";
    private String locationCode = "";
    private String pickRemarks = "";
    private String boxCode = "";
    private String palletNo = "";
    private String batchNo = "";
    private String lotNo = "";
    private String serialNo = "";
    private String lpnNo = "";
    private String colorCode = "";
    private String itemSize = "";
    /**
     * The default is never sent, because every public entry point replaces it with
     * Common.getDateTime() just before the call.
     */
    private String createdOn = "2000-01-01";

    /**
     * Numeric ids default to 0, and that 0 is what the procedure receives for any id the caller
     * did not set.
     */
    private int companyId = 0;
    private int warehouseId = 0;
    private int pickTransId = 0;
    private int dependentSeqNo = 0;
    private int tranDetId = 0;
    private int orderId = 0;
    private int orderDetailId = 0;
    private int pickId = 0;
    private int pickDetailId = 0;
    private int liId = 0;
    private int bomId = 0;
    private int uomId = 0;
    private int packUomId = 0;
    private int innerPackUomId = 0;
    private int itemStatusId = 0;
    private int parentId = 0;
    private int mheId = 0;
    private int pickerId = 0;
    private int createdBy = 0;
    private int tranId = 0;

    /**
     * Quantities and price are doubles bound with setDouble, so fractional quantities are passed
     * through unchanged.
     */
    private double qty = 0;
    private double confirmQty = 0;
    private double itemMrp = 0;

    /**
     * The connection belongs to the caller; this class only prepares statements on it and never
     * closes it.
     */
    PickTransAllSP(Connection mysqlConn){
        this.mysqlConn = mysqlConn;
    }

    /**
     * Creates a new pick transaction row; on success the result carries the id the procedure
     * returns in _PICK_TRANS_ID.
     */
    public PickTransAllSPResult insert(){
        setMode("INSERT");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * Runs the BREAKUOM mode; the id read back from _PICK_TRANS_ID is returned in the result's
     * liId, not its pickTransId.
     */
    public PickTransAllSPResult breakUOM(){
        setMode("BREAKUOM");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * Runs the CONSOLIDATEINVTYUOM mode; like breakUOM, the returned id is placed in the result's
     * liId.
     */
    public PickTransAllSPResult consolidateInvtyUOM(){
        setMode("CONSOLIDATEINVTYUOM");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * Binds all fields, runs the procedure and turns its status into a result object or null;
     * callers must check for null before use.
     */
    private PickTransAllSPResult callSP(){
        CallableStatement cs = null;
        try{
            int retStatusOut, pickTransIdOut, liIdOut;
            String retMessageOut;

              // Reads the mode once into a local variable so that binding, status checks and
              // result selection all use the same value.
              String mode = getMode();

              // The 46 placeholders must match the procedure's parameter count: 43 field inputs,
              // plus _RETSTAUS, _RETMESSAGE and _MODE.
              cs = mysqlConn.prepareCall("{call SP_MANAGE_OBPICKTRANSALL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

              // Parameters are bound by name, so the order of these calls does not need to follow
              // the procedure's declaration order.
              cs.setInt("_PICK_TRANS_ID",getPickTransId());
              cs.setInt("_COMPANY_ID",getCompanyId());
              cs.setInt("_WAREHOUSE_ID",getWarehouseId());
              cs.setString("_PICK_STRATEGY_CODE",getPickStrategyCode());
              cs.setInt("_DEPENDENT_SEQ_NO",getDependentSeqNo());
              cs.setInt("_TRAN_ID",getTranId());
              cs.setInt("_TRAN_DET_ID",getTranDetId());
              cs.setInt("_ORDER_ID",getOrderId());
              cs.setInt("_ORDER_DETAIL_ID",getOrderDetailId());
              cs.setInt("_PICK_ID",getPickId());
              cs.setInt("_PICK_DETAIL_ID",getPickDetailId());
              cs.setString("_PICK_STATUS",getPickStatus());
              cs.setString("_TASK_CODE",getTaskCode());
              cs.setInt("_LI_ID",getLiId());
              cs.setString("_ITEM_CODE",getItemCode());
              cs.setInt("_BOM_ID",getBomId());
              cs.setString("_MFG_DATE",getMfgDate());
              cs.setString("_EXP_DATE",getExpDate());
              cs.setInt("_UOM_ID",getUomId());
              cs.setInt("_PACK_UOM_ID",getPackUomId());
              cs.setInt("_INNER_PACK_UOM_ID",getInnerPackUomId());
              cs.setDouble("_QTY",getQty());
              cs.setDouble("_CONFIRM_QTY",getConfirmQty());
              cs.setString("_HZ_GROUP_CODE",getHzGroupCode());
              cs.setString("_HOME_ZONE_CODE",getHomeZoneCode());
              cs.setString("_HOME_SUBZONE_CODE",getHomeZoneSubCode());
              cs.setString("_LOCATION_CODE",getLocationCode());
              cs.setInt("_ITEM_STATUS_ID",getItemStatusId());
              cs.setInt("_PARENT_ID",getParentId());
              cs.setInt("_MHE_ID",getMheId());
              cs.setInt("_PICKER_ID",getPickerId());
              cs.setString("_PICK_REMARKS",getPickRemarks());
              cs.setString("_BOX_CODE",getBoxCode());
              cs.setString("_PALLET_NO",getPalletNo());
              cs.setString("_BATCH_NO",getBatchNo());
              cs.setString("_SERIAL_NO",getSerialNo());
              cs.setString("_LOT_NO",getLotNo());
              cs.setString("_LPN_NO",getLpnNo());
              cs.setString("_COLOR_CODE",getColorCode());
              cs.setString("_ITEM_SIZE",getItemSize());
              cs.setDouble("_ITEM_MRP",getItemMrp());
              cs.setInt("_CREATED_BY",getCreatedBy());
              cs.setString("_CREATED_ON",getCreatedOn());
              // _PICK_TRANS_ID was bound as an input above and is also registered as an output
              // here, so the procedure reads the caller's id and writes back a new one.
              cs.registerOutParameter("_PICK_TRANS_ID", Types.INTEGER);
              cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
              cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
              cs.setString("_MODE",mode);
              cs.execute();

              // The status and message are read before the mode-specific id, because the status
              // decides whether that id is used at all.
              retStatusOut = cs.getInt("_RETSTAUS");
              retMessageOut = cs.getString("_RETMESSAGE");
                
              // Status 0 is always accepted.
              ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
              allowedRetStatus.add(0);

              // Modes other than the three used by the public methods would also accept -1. The
              // mode here always comes from the literals in insert, breakUOM and
              // consolidateInvtyUOM, so this branch never adds -1 and only status 0 passes.
              if (mode != "INSERT" && mode != "BREAKUOM" && mode != "CONSOLIDATEINVTYUOM"){
                allowedRetStatus.add(-1);
              }

              // indexOf returns -1 when the status is not in the allowed list. Example: a status
              // of 1 is logged with the procedure's own message and the call returns null.
              if(allowedRetStatus.indexOf(retStatusOut)==-1){
                Common.createErrorLog(retMessageOut,"Pick Trans All SP - " + mode);
                return null;
              }else{

                // Only pickTransId is set on the result; its liId stays at the default 0.
                if(mode == "INSERT"){
                    pickTransIdOut = cs.getInt("_PICK_TRANS_ID");
                    PickTransAllSPResult pickTransAllSPResultObj = new PickTransAllSPResult();
                    pickTransAllSPResultObj.setPickTransId(pickTransIdOut);
                    cs.close();    
                    return pickTransAllSPResultObj;
                }else if(mode == "BREAKUOM"){
                    // The procedure uses the same _PICK_TRANS_ID output for this mode, and the
                    // value is stored as liId. The result's pickTransId stays 0.
                    liIdOut = cs.getInt("_PICK_TRANS_ID");
                    PickTransAllSPResult pickTransAllSPResultObj = new PickTransAllSPResult();
                    pickTransAllSPResultObj.setLiId(liIdOut);
                    cs.close();    
                    return pickTransAllSPResultObj;
                }else if(mode == "CONSOLIDATEINVTYUOM"){
                    liIdOut = cs.getInt("_PICK_TRANS_ID");
                    PickTransAllSPResult pickTransAllSPResultObj = new PickTransAllSPResult();
                    pickTransAllSPResultObj.setLiId(liIdOut);
                    cs.close();    
                    return pickTransAllSPResultObj;
                }
                // Reached only when the mode matches none of the three branches above; the caller
                // gets null just as for a failed status.
                return null;
              }
          }catch (SQLException e) {
            // Database errors are logged under a fixed source label without the mode, and the
            // method falls through to return null.
            Common.createErrorLog(e.toString(),"Pick Trans All SP");
          }catch (NullPointerException e) {
            Common.createErrorLog(e.toString(),"Pick Trans All SP");
          }finally {
            // Runs on every path, including the early returns, so the statement is released even
            // when an exception or a bad status ends the call.
            MySQL.closeStatement(cs);
          }
        return null;
      }

    /********************************************SETTERS AND GETTERS**************************************************************/

    public String getMode() {
      return mode;
    }

    /**
     * A mode set here is overwritten by each public entry point, so it only matters for the value
     * getMode reports afterwards.
     */
    public void setMode(String mode) {
      this.mode = mode;
    }

    public String getPickStrategyCode() {
        return pickStrategyCode;
    }
    
    public void setPickStrategyCode(String pickStrategyCode) {
        this.pickStrategyCode = pickStrategyCode;
    }
    
    public String getPickStatus() {
        return pickStatus;
    }
    
    public void setPickStatus(String pickStatus) {
        this.pickStatus = pickStatus;
    }

    public String getTaskCode() {
        return taskCode;
    }
    
    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }
    
    public String getItemCode() {
        return itemCode;
    }
    
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }
    
    public String getExpDate() {
        return expDate;
    }
    
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getHzGroupCode() {
        return hzGroupCode;
    }
    
    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    public String getHomeZoneCode() {
        return homeZoneCode;
    }
    
    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }
    
    public String getHomeZoneSubCode() {
        return homeZoneSubCode;
    }
    
    public void setHomeZoneSubCode(String homeZoneSubCode) {
        this.homeZoneSubCode = homeZoneSubCode;
    }

    public String getLocationCode() {
        return locationCode;
    }
    
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getPickRemarks() {
        return pickRemarks;
    }
    
    public void setPickRemarks(String pickRemarks) {
        this.pickRemarks = pickRemarks;
    }
    
    public String getBoxCode() {
        return boxCode;
    }
    
    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public String getPalletNo() {
        return palletNo;
    }
    
    public void setPalletNo(String palletNo) {
        this.palletNo = palletNo;
    }
    
    public String getBatchNo() {
        return batchNo;
    }
    
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    
    public String getLotNo() {
        return lotNo;
    }
    
    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }
    
    public String getSerialNo() {
        return serialNo;
    }
    
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
    
    public String getLpnNo() {
        return lpnNo;
    }
    
    public void setLpnNo(String lpnNo) {
        this.lpnNo = lpnNo;
    }
    
    public String getColorCode() {
        return colorCode;
    }
    
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
    
    public String getItemSize() {
        return itemSize;
    }
    
    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
    
    public int getCompanyId() {
        return companyId;
    }
    
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
    
    public int getWarehouseId() {
        return warehouseId;
    }
    
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
    
    /**
     * Returns the id the caller supplied as input; a successful insert does not update this field,
     * and the new id is available only on the returned result.
     */
    public int getPickTransId() {
        return pickTransId;
    }
    
    public void setPickTransId(int pickTransId) {
        this.pickTransId = pickTransId;
    }
    
    public int getDependentSeqNo() {
        return dependentSeqNo;
    }
    
    public void setDependentSeqNo(int dependentSeqNo) {
        this.dependentSeqNo = dependentSeqNo;
    }

    public int getTranId() {
        return tranId;
    }
    
    public void setTranId(int tranId) {
        this.tranId = tranId;
    }
    
    public int getTranDetId() {
        return tranDetId;
    }
    
    public void setTranDetId(int tranDetId) {
        this.tranDetId = tranDetId;
    }
    
    public int getOrderId() {
        return orderId;
    }
    
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }
    
    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public int getPickId() {
        return pickId;
    }

    public void setPickId(int pickId) {
        this.pickId = pickId;
    }
    
    public int getPickDetailId() {
        return pickDetailId;
    }
    
    public void setPickDetailId(int pickDetailId) {
        this.pickDetailId = pickDetailId;
    }

    /**
     * Like pickTransId, this is an input value only; ids produced by breakUOM or
     * consolidateInvtyUOM come back on the result object.
     */
    public int getLiId() {
        return liId;
    }
    
    public void setLiId(int liId) {
        this.liId = liId;
    }
    
    public int getBomId() {
        return bomId;
    }
    
    public void setBomId(int bomId) {
        this.bomId = bomId;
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

    public int getInnerPackUomId() {
        return innerPackUomId;
    }

    public void setInnerPackUomId(int innerPackUomId) {
        this.innerPackUomId = innerPackUomId;
    }
    
    public int getItemStatusId() {
        return itemStatusId;
    }
    
    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }
    
    public int getParentId() {
        return parentId;
    }
    
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
    
    public int getMheId() {
        return mheId;
    }
    
    public void setMheId(int mheId) {
        this.mheId = mheId;
    }

    public int getPickerId() {
        return pickerId;
    }

    public void setPickerId(int pickerId) {
        this.pickerId = pickerId;
    }
    
    public int getCreatedBy() {
        return createdBy;
    }
    
    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }
    
    public double getQty() {
        return qty;
    }
 
    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getConfirmQty() {
        return confirmQty;
    }
 
    public void setConfirmQty(double confirmQty) {
        this.confirmQty = confirmQty;
    }

    public double getItemMrp() {
        return itemMrp;
    }
 
    public void setItemMrp(double itemMrp) {
        this.itemMrp = itemMrp;
    }
}
