package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * A Replen Pick Trans AllSP class which contains a callSP() and callable Statement resource placeholder.
 */
public class ReplenPickTransAllSP {
    
    /**
     * A Connection resource placeholder.
     */
    private Connection mysqlConn = null;
    
    /**
     * An string value containing the data of SP mode.
     */
    private String mode = "";
    
    /**
     * An string value containing the data of replen pick strategy code.
     */
    private String replenPickStrategyCode = "";
    
    /**
     * An string value containing the data of pick status.
     */
    private String pickStatus = "";
    
    /**
     * An string value containing the data of task code.
     */
    private String taskCode = "";
    
    /**
     * An string value containing the data of item code.
     */
    private String itemCode = "";
    
    /**
     * An string value containing the data of mfg date.
     */
    private String mfgDate = "2000-01-01";
    
    /**
     * An string value containing the data of exp date.
     */
    private String expDate = "2000-01-01";
    
    /**
     * An string value containing the data of hz group code.
     */
    private String hzGroupCode = "";
    
    /**
     * An string value containing the data of home zone code.
     */
    private String homeZoneCode = "";
    
    /**
     * An string value containing the data of home zone sub code.
     */
    private String homeZoneSubCode = "";
    
    /**
     * An string value containing the data of location code.
     */
    private String locationCode = "";
    
    /**
     * An string value containing the data of pick remarks.
     */
    private String pickRemarks = "";
    
    /**
     * An string value containing the data of box code.
     */
    private String boxCode = "";
    
    /**
     * An string value containing the data of pallet number.
     */
    private String palletNo = "";
    
    /**
     * An string value containing the data of batch number.
     */
    private String batchNo = "";
    
    /**
     * An string value containing the data of lot number.
     */
    private String lotNo = "";
    
    /**
     * An string value containing the data of serial number.
     */
    private String serialNo = "";
    
    /**
     * An string value containing the data of lpn number.
     */
    private String lpnNo = "";
    
    /**
     * An string value containing the data of color code.
     */
    private String colorCode = "";
    
    /**
     * An string value containing the data of item size.
     */
    private String itemSize = "";
    
    /**
     * An string value containing the data of created on.
     */
    private String createdOn = "2000-01-01";
    
    /**
     * An int value containing the data of company id.
     */
    private int companyId = 0;
    
    /**
     * An int value containing the data of warehouse id.
     */
    private int warehouseId = 0;
    
    /**
     * An int value containing the data of pick trans id.
     */
    private int pickTransId = 0;
    
    /**
     * An int value containing the data of dependent seq no.
     */
    private int dependentSeqNo = 0;
    
    /**
     * An int value containing the data of tran det id.
     */
    private int tranDetId = 0;
    
    /**
     * An int value containing the data of replen id.
     */
    private int replenId = 0;
    
    /**
     * An int value containing the data of replen detail id.
     */
    private int replenDetailId = 0;
    
    /**
     * An int value containing the data of pick id.
     */
    private int pickId = 0;
    
    /**
     * An int value containing the data of pick detail id.
     */
    private int pickDetailId = 0;
    
    /**
     * An int value containing the data of li id.
     */
    private int liId = 0;
    
    /**
     * An int value containing the data of bom id.
     */
    private int bomId = 0;
    
    /**
     * An int value containing the data of uom id.
     */
    private int uomId = 0;
    
    /**
     * An int value containing the data of pack uom id.
     */
    private int packUomId = 0;
    
    /**
     * An int value containing the data of inner pack uom id.
     */
    private int innerPackUomId = 0;
    
    /**
     * An int value containing the data of item status id.
     */
    private int itemStatusId = 0;
    
    /**
     * An int value containing the data of parent id.
     */
    private int parentId = 0;
    
    /**
     * An int value containing the data of mhe_id.
     */
    private int mheId = 0;
    
    /**
     * An int value containing the data of picker id.
     */
    private int pickerId = 0;
    
    /**
     * An int value containing the data of created by.
     */
    private int createdBy = 0;
    
    /**
     * An int value containing the data of tran id.
     */
    private int tranId = 0;
    
    /**
     * An double value containing the data of qty.
     */
    private double qty = 0;
    
    /**
     * An double value containing the data of confirm qty.
     */
    private double confirmQty = 0;
    
    /**
     * An double value containing the data of item mrp.
     */
    private double itemMrp = 0;
    
    /**
     * Keeps the caller's connection without opening or closing it. callSP closes only its own
     * statement, so the connection stays the caller's to manage.
     */
    ReplenPickTransAllSP(Connection mysqlConn){
        this.mysqlConn = mysqlConn;
    }
    
    /**
     * Insert a replen pick trans record through the stored procedure.
     * 
     * @return result value.
     */
    public ReplenPickTransAllSPResult insert() {
        // Sets the mode and stamps createdOn with the current time before the call. Any createdOn
        // set earlier is overwritten.
        setMode("INSERT");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * CallSP method calls the stored procedure - SP_MANAGE_REPLENPICKTRANSALL(....) and passes the mode, these
     * are essential variables for SP to perform required action.
     * 
     * @return ReplenPickTransAllSPResult object. 
     */
    private ReplenPickTransAllSPResult callSP() {
        CallableStatement cs = null;
        try {
            // Read once into a local that shadows the field. The status rule and the output branch
            // below both use this same value.
            String mode = getMode();
			
            //Get call to invoke the stored procedure.
            cs = mysqlConn.prepareCall("{call SP_MANAGE_REPLENPICKTRANSALL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            
            // setting the values of SP IN parameters
            cs.setInt("_PICK_TRANS_ID", getPickTransId());
            // Parameters are bound by name, so these strings must match the procedure's parameter
            // names exactly, including _HOME_SUBZONE_CODE. Unset fields go out as their defaults:
            // 0 for ids, empty strings, and "2000-01-01" for the dates.
            cs.setInt("_COMPANY_ID", getCompanyId());
            cs.setInt("_WAREHOUSE_ID", getWarehouseId());
            cs.setString("_PICK_STRATEGY_CODE", getReplenPickStrategyCode());
            cs.setInt("_DEPENDENT_SEQ_NO", getDependentSeqNo());
            cs.setInt("_TRAN_ID", getTranId());
            cs.setInt("_TRAN_DET_ID", getTranDetId());
            cs.setInt("_REPLEN_ID", getReplenId());
            cs.setInt("_REPLEN_DETAIL_ID", getReplenDetailId());
            cs.setInt("_PICK_ID", getPickId());
            cs.setInt("_PICK_DETAIL_ID", getPickDetailId());
            cs.setString("_PICK_STATUS", getPickStatus());
            cs.setString("_TASK_CODE", getTaskCode());
            cs.setInt("_LI_ID", getLiId());
            cs.setString("_ITEM_CODE", getItemCode());
            cs.setInt("_BOM_ID", getBomId());
            // The dates are sent as text. The defaults are "2000-01-01" unless a setter replaced
            // them.
            cs.setString("_MFG_DATE", getMfgDate());
            cs.setString("_EXP_DATE", getExpDate());
            cs.setInt("_UOM_ID", getUomId());
            cs.setInt("_PACK_UOM_ID", getPackUomId());
            cs.setInt("_INNER_PACK_UOM_ID", getInnerPackUomId());
            cs.setDouble("_QTY", getQty());
            cs.setDouble("_CONFIRM_QTY", getConfirmQty());
            cs.setString("_HZ_GROUP_CODE", getHzGroupCode());
            cs.setString("_HOME_ZONE_CODE", getHomeZoneCode());
            cs.setString("_HOME_SUBZONE_CODE", getHomeZoneSubCode());
            cs.setString("_LOCATION_CODE", getLocationCode());
            cs.setInt("_ITEM_STATUS_ID", getItemStatusId());
            cs.setInt("_PARENT_ID", getParentId());
            cs.setInt("_MHE_ID", getMheId());
            cs.setInt("_PICKER_ID", getPickerId());
            cs.setString("_PICK_REMARKS", getPickRemarks());
            cs.setString("_BOX_CODE", getBoxCode());
            cs.setString("_PALLET_NO", getPalletNo());
            cs.setString("_BATCH_NO", getBatchNo());
            cs.setString("_SERIAL_NO", getSerialNo());
            cs.setString("_LOT_NO", getLotNo());
            cs.setString("_LPN_NO", getLpnNo());
            cs.setString("_COLOR_CODE", getColorCode());
            cs.setString("_ITEM_SIZE", getItemSize());
            cs.setDouble("_ITEM_MRP", getItemMrp());
            cs.setInt("_CREATED_BY", getCreatedBy());
            cs.setString("_CREATED_ON", getCreatedOn());

            // Setting the values of SP OUT parameters
            cs.registerOutParameter("_PICK_TRANS_ID", Types.INTEGER);
            // The name _RETSTAUS must stay spelled as the procedure declares it, or the lookup
            // below fails with SQLException. _PICK_TRANS_ID is both an input and an output: 43
            // inputs plus _RETSTAUS, _RETMESSAGE and _MODE fill the 46 placeholders.
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);

            // setting mode value
            cs.setString("_MODE", mode);

            // Executing the SP query and  getting the SP OUT parameters values
            cs.execute();
            
            // Read only after execute, because output values are not available before the call
            // runs.
            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");
           
            //Accepted values of ReturnStatus parameter: 0 always.
            ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
            // Status 0 is accepted for every mode.
            allowedRetStatus.add(0);

            //-1 is also accepted for every mode except INSERT.
            if (mode != "INSERT") {
                // For modes other than INSERT, -1 is also accepted. For INSERT, -1 is treated as a
                // failure.
                allowedRetStatus.add(-1);
            }

            // A status outside the accepted list is logged with the procedure's message and the
            // mode, and null is returned. For example, INSERT with status -1 gives null.
            if (allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Replen Pick Trans All SP - " + mode);
                return null;
            }

            //INSERT mode needs output like, because all other IUD will have no output except RETSTATUS and RETMESSAGE
            if (mode == "INSERT") {
               
                // Read only after the status check, so the returned id comes from an accepted
                // insert.
                int pickTransIdOut = cs.getInt("_PICK_TRANS_ID");

                //now return the final response back
                ReplenPickTransAllSPResult replenPickTransAllSPResultObj = new ReplenPickTransAllSPResult();
                // The result carries only the new pick trans id. The status and message are not
                // passed back.
                replenPickTransAllSPResultObj.setPickTransId(pickTransIdOut);

                //close the callable statement opened.
                cs.close();
                // For any mode but INSERT, the method falls through and returns null even when the
                // status is accepted.
                return replenPickTransAllSPResultObj;
            }
        } catch (SQLException e) {
            // The failure is logged and not rethrown, so the caller sees only a null result.
            Common.createErrorLog(e.toString(), "Replen Pick Trans All SP");
        } catch (NullPointerException e) {
            // A null connection ends up here through prepareCall. It is logged, and null is
            // returned.
            Common.createErrorLog(e.toString(), "Replen Pick Trans All SP");
        } finally {
            // Runs on every path, including the early returns, so the statement is released once
            // the call finishes.
            MySQL.closeStatement(cs);
        }
        // Reached after an exception, or after an accepted status in a mode other than INSERT.
        return null;
    }

    /**
     * Get replenPickTransAllSP mode.
     *
     * @return string
     */
    public String getMode() {
        return mode;
    }

    /**
     * Set replenPickTransAllSP mode.
     *
     * @param mode 
     */
    public void setMode(String mode) {
        // The value is passed as _MODE and decides which statuses are accepted and whether an id
        // is returned.
        this.mode = mode;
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
     * Get pick status.
     *
     * @return string
     */
    public String getPickStatus() {
        return pickStatus;
    }

    /**
     * Set pick status.
     *
     * @param pickStatus 
     */
    public void setPickStatus(String pickStatus) {
        this.pickStatus = pickStatus;
    }

    /**
     * Get task code.
     *
     * @return string
     */
    public String getTaskCode() {
        return taskCode;
    }

    /**
     * Set task code.
     *
     * @param taskCode 
     */
    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Get item code.
     *
     * @return string
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * Set item code.
     *
     * @param itemCode 
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * Get mfg date.
     *
     * @return string
     */
    public String getMfgDate() {
        return mfgDate;
    }

    /**
     * Set mfg date.
     *
     * @param mfgDate 
     */
    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    /**
     * Get exp date.
     *
     * @return string
     */
    public String getExpDate() {
        return expDate;
    }

    /**
     * Set exp date.
     *
     * @param expDate 
     */
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * Get hz group code.
     *
     * @return string
     */
    public String getHzGroupCode() {
        return hzGroupCode;
    }

    /**
     * Set hz group code.
     *
     * @param hzGroupCode 
     */
    public void setHzGroupCode(String hzGroupCode) {
        this.hzGroupCode = hzGroupCode;
    }

    /**
     * Get home zone code.
     *
     * @return string
     */
    public String getHomeZoneCode() {
        return homeZoneCode;
    }

    /**
     * Set home zone code.
     *
     * @param homeZoneCode 
     */
    public void setHomeZoneCode(String homeZoneCode) {
        this.homeZoneCode = homeZoneCode;
    }

    /**
     * Get home zone sub code.
     *
     * @return string
     */
    public String getHomeZoneSubCode() {
        return homeZoneSubCode;
    }

    /**
     * Set home zone sub code.
     *
     * @param homeZoneSubCode 
     */
    public void setHomeZoneSubCode(String homeZoneSubCode) {
        this.homeZoneSubCode = homeZoneSubCode;
    }

    /**
     * Get location code.
     *
     * @return string
     */
    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Set location code.
     *
     * @param locationCode 
     */
    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    /**
     * Get pick remarks.
     *
     * @return string
     */
    public String getPickRemarks() {
        return pickRemarks;
    }

    /**
     * Set pick remarks.
     *
     * @param pickRemarks 
     */
    public void setPickRemarks(String pickRemarks) {
        this.pickRemarks = pickRemarks;
    }

    /**
     * Get boxcode.
     *
     * @return string
     */
    public String getBoxCode() {
        return boxCode;
    }

    /**
     * Set boxcode.
     *
     * @param boxCode 
     */
    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    /**
     * Get pallet no.
     *
     * @return string
     */
    public String getPalletNo() {
        return palletNo;
    }

    /**
     * Set pallet no.
     *
     * @param palletNo 
     */
    public void setPalletNo(String palletNo) {
        this.palletNo = palletNo;
    }

    /**
     * Get batch no.
     *
     * @return string
     */
    public String getBatchNo() {
        return batchNo;
    }

    /**
     * Set batch no.
     *
     * @param batchNo 
     */
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Get lot no.
     *
     * @return string
     */
    public String getLotNo() {
        return lotNo;
    }

    /**
     * Set lot no.
     *
     * @param lotNo 
     */
    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * Get serial no.
     *
     * @return string
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Set serial no.
     *
     * @param serialNo 
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Get lpn no.
     *
     * @return string
     */
    public String getLpnNo() {
        return lpnNo;
    }

    /**
     * Set lpn no.
     *
     * @param lpnNo 
     */
    public void setLpnNo(String lpnNo) {
        this.lpnNo = lpnNo;
    }

    /**
     * Get color code.
     *
     * @return string
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * Set color code.
     *
     * @param colorCode 
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Get item size.
     *
     * @return string
     */
    public String getItemSize() {
        return itemSize;
    }

    /**
     * Set item size.
     *
     * @param itemSize 
     */
    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * Get created on.
     *
     * @return string
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Set created on.
     *
     * @param createdOn 
     */
    public void setCreatedOn(String createdOn) {
        // insert overwrites this with the current time, so setting it only matters for other
        // modes.
        this.createdOn = createdOn;
    }

    /**
     * Get company id.
     *
     * @return int
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * Set company id.
     *
     * @param companyId 
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * Get warehouse id.
     *
     * @return int
     */
    public int getWarehouseId() {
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
     * Get pick trans id.
     *
     * @return int
     */
    public int getPickTransId() {
        return pickTransId;
    }

    /**
     * Set pick trans id.
     *
     * @param pickTransId 
     */
    public void setPickTransId(int pickTransId) {
        // Sent as the input _PICK_TRANS_ID. On INSERT, the procedure's output value is returned in
        // the result, and this field is left unchanged.
        this.pickTransId = pickTransId;
    }

    /**
     * Get dependent seq no.
     *
     * @return int
     */
    public int getDependentSeqNo() {
        return dependentSeqNo;
    }

    /**
     * Set dependent seq no.
     *
     * @param dependentSeqNo 
     */
    public void setDependentSeqNo(int dependentSeqNo) {
        this.dependentSeqNo = dependentSeqNo;
    }

    /**
     * Get tran id.
     *
     * @return int
     */
    public int getTranId() {
        return tranId;
    }

    /**
     * Set tran id.
     *
     * @param tranId 
     */
    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    /**
     * Get tran det id.
     *
     * @return int
     */
    public int getTranDetId() {
        return tranDetId;
    }

    /**
     * Set tran det id.
     *
     * @param tranDetId 
     */
    public void setTranDetId(int tranDetId) {
        this.tranDetId = tranDetId;
    }

    /**
     * Get replen id.
     *
     * @return int
     */
    public int getReplenId() {
        return replenId;
    }

    /**
     * Set replen id.
     *
     * @param replenId 
     */
    public void setReplenId(int replenId) {
        this.replenId = replenId;
    }

    /**
     * Get replen detail id.
     *
     * @return int
     */
    public int getReplenDetailId() {
        return replenDetailId;
    }

    /**
     * Set replen detailid.
     *
     * @param replenDetailId 
     */
    public void setReplenDetailId(int replenDetailId) {
        this.replenDetailId = replenDetailId;
    }

    /**
     * Get pickid.
     *
     * @return int
     */
    public int getPickId() {
        return pickId;
    }

    /**
     * Set pickid.
     *
     * @param pickId 
     */
    public void setPickId(int pickId) {
        this.pickId = pickId;
    }

    /**
     * Get pick detail id.
     *
     * @return int
     */
    public int getPickDetailId() {
        return pickDetailId;
    }

    /**
     * Set pick detail id.
     *
     * @param pickDetailId 
     */
    public void setPickDetailId(int pickDetailId) {
        this.pickDetailId = pickDetailId;
    }

    /**
     * Get li id.
     *
     * @return int
     */
    public int getLiId() {
        return liId;
    }

    /**
     * Set li id.
     *
     * @param liId 
     */
    public void setLiId(int liId) {
        this.liId = liId;
    }

    /**
     * Get bom id.
     *
     * @return int
     */
    public int getBomId() {
        return bomId;
    }

    /**
     * Set bom id.
     *
     * @param bomId 
     */
    public void setBomId(int bomId) {
        this.bomId = bomId;
    }

    /**
     * Get uom id.
     *
     * @return int
     */
    public int getUomId() {
        return uomId;
    }

    /**
     * Set uom id.
     *
     * @param uomId 
     */
    public void setUomId(int uomId) {
        this.uomId = uomId;
    }

    /**
     * Get pack uom id.
     *
     * @return int
     */
    public int getPackUomId() {
        return packUomId;
    }

    /**
     * Set pack uom id.
     *
     * @param packUomId 
     */
    public void setPackUomId(int packUomId) {
        this.packUomId = packUomId;
    }

    /**
     * Get inner pack uom id.
     *
     * @return int
     */
    public int getInnerPackUomId() {
        return innerPackUomId;
    }

    /**
     * Set inner pack uom id.
     *
     * @param innerPackUomId 
     */
    public void setInnerPackUomId(int innerPackUomId) {
        this.innerPackUomId = innerPackUomId;
    }

    /**
     * Get item status id.
     *
     * @return int
     */
    public int getItemStatusId() {
        return itemStatusId;
    }

    /**
     * Set item status id.
     *
     * @param itemStatusId 
     */
    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
    }

    /**
     * Get parent id.
     *
     * @return int
     */
    public int getParentId() {
        return parentId;
    }

    /**
     * Set parent id.
     *
     * @param parentId 
     */
    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * Get mhe id.
     *
     * @return int
     */
    public int getMheId() {
        return mheId;
    }

    /**
     * Set mhe id.
     *
     * @param mheId 
     */
    public void setMheId(int mheId) {
        this.mheId = mheId;
    }

    /**
     * Get pickerid.
     *
     * @return int
     */
    public int getPickerId() {
        return pickerId;
    }

    /**
     * Set pickerid.
     *
     * @param pickerId 
     */
    public void setPickerId(int pickerId) {
        this.pickerId = pickerId;
    }

    /**
     * Get created by.
     *
     * @return int
     */
    public int getCreatedBy() {
        return createdBy;
    }

    /**
     * Set created by.
     *
     * @param createdBy 
     */
    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    /**
     *  Get qty.
     *
     * @return double
     */
    public double getQty() {
        return qty;
    }

    /**
     * Set qty.
     *
     * @param qty 
     */
    public void setQty(double qty) {
        this.qty = qty;
    }

    /**
     * Get confirm qty.
     *
     * @return double
     */
    public double getConfirmQty() {
        return confirmQty;
    }

    /**
     * Set confirm qty.
     *
     * @param confirmQty 
     */
    public void setConfirmQty(double confirmQty) {
        this.confirmQty = confirmQty;
    }

    /**
     * Get item mrp.
     *
     * @return double
     */
    public double getItemMrp() {
        return itemMrp;
    }

    /**
     * Set item mrp.
     *
     * @param itemMrp 
     */
    public void setItemMrp(double itemMrp) {
        this.itemMrp = itemMrp;
    }
}
