/*
 * Builds the full parameter set for the stored procedure SP_MANAGE_IBPUTTRANSALL and runs it over
 * a MySQL connection supplied by the caller. Callers fill in values through the setters, then call
 * insert(), which fixes the mode and creation time and hands off to callSP(). callSP binds every
 * field by parameter name, executes, checks the returned status, and on a successful INSERT wraps
 * the procedure's output id in a PutTransAllSPResult. Rejected statuses, SQL errors and
 * null-pointer errors are logged through Common.createErrorLog and yield null rather than an
 * exception.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Each instance holds the values for one call; fields keep their values between calls, so reusing
 * an instance resends whatever was set before.
 */
public class PutTransAllSP
{
    /**
     * Used only to prepare the call; this class closes the statement it creates but never the
     * connection, so the caller keeps ownership of it.
     */
    private Connection mysqlConn;
    
    /**
     * Sent as _MODE and also decides which return statuses callSP accepts and whether it builds a
     * result; insert() sets it to INSERT.
     */
    private String mode;
    private String putStrategyCode;
    private String putStatus;
    private String taskCode;
    private String itemCode;
    /**
     * Dates are held and sent as plain strings, with no parsing here.
     */
    private String mfgDate;
    private String expDate;
    private String hzGroupCode;
    private String homeZoneCode;
    private String homeZoneSubCode;
    private String locationCode;
    private String putRemarks;
    private String boxCode;
    private String palletNo;
    private String batchNo;
    private String lotNo;
    private String serialNo;
    private String lpnNo;
    private String colorCode;
    private String itemSize;
    /**
     * insert() overwrites this with Common.getDateTime() just before the call, so a value set
     * earlier never reaches the procedure through insert().
     */
    private String createdOn;
    private int companyId;
    private int warehouseId;
    /**
     * Sent as the input value of _PUT_TRANS_ID; the id the procedure returns goes into the result
     * object and is not written back to this field.
     */
    private int putTransId;
    private int dependentSeqNo;
    private int tranDetId;
    private int grnNumber;
    private int grnDetailsId;
    private int grnConfirmationId;
    private int putId;
    private int putDetailId;
    private int liId;
    private int bomId;
    private int uomId;
    private int packUomId;
    private int itemStatusId;
    private int parentId;
    private int mheId;
    private int putterId;
    private int createdBy;
    /**
     * Both quantities are bound with setDouble and start at 0.0.
     */
    private double qty;
    private double confirmQty;
    
    /**
     * Package-private, so only code in this package can build one. The defaults give every string
     * parameter a non-null value (empty, or "2000-01-01" for the three dates) and every number
     * zero, so fields never set are still bound.
     */
    PutTransAllSP(Connection mysqlConn)
    {
        this.mode = "";
        this.putStrategyCode = "";
        this.putStatus = "";
        this.taskCode = "";
        this.itemCode = "";
        this.mfgDate = "2000-01-01";
        this.expDate = "2000-01-01";
        this.hzGroupCode = "";
        this.homeZoneCode = "";
        this.homeZoneSubCode = "";
        this.locationCode = "";
        this.putRemarks = "";
        this.boxCode = "";
        this.palletNo = "";
        this.batchNo = "";
        this.lotNo = "";
        this.serialNo = "";
        this.lpnNo = "";
        this.colorCode = "";
        this.itemSize = "";
        this.createdOn = "2000-01-01";
        this.companyId = 0;
        this.warehouseId = 0;
        this.putTransId = 0;
        this.dependentSeqNo = 0;
        this.tranDetId = 0;
        this.grnNumber = 0;
        this.grnDetailsId = 0;
        this.grnConfirmationId = 0;
        this.putId = 0;
        this.putDetailId = 0;
        this.liId = 0;
        this.bomId = 0;
        this.uomId = 0;
        this.packUomId = 0;
        this.itemStatusId = 0;
        this.parentId = 0;
        this.mheId = 0;
        this.putterId = 0;
        this.createdBy = 0;
        this.qty = 0.0;
        this.confirmQty = 0.0;
        this.mysqlConn = mysqlConn;
    }
    
    /**
     * The mode must be in place before callSP runs, because callSP reads it once at the start.
     * Returns the result holding the new id, or null if the call failed or was rejected.
     */
    public PutTransAllSPResult insert() {
        this.setMode("INSERT");
        this.setCreatedOn(Common.getDateTime());
        return this.callSP();
    }
    
    /**
     * Binds all fields, executes the procedure and interprets _RETSTAUS. The outcome depends on
     * mode: only INSERT can produce a non-null result.
     */
    private PutTransAllSPResult callSP() {
        CallableStatement cs = null;
        try {
            // Read once so the same value is bound as _MODE and used in both status checks below.
            final String mode = this.getMode();
            // Parameters below are bound by name rather than position, so the order of the set
            // calls need not follow the procedure's declaration.
            cs = this.mysqlConn.prepareCall("{call SP_MANAGE_IBPUTTRANSALL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            cs.setInt("_PUT_TRANS_ID", this.getPutTransId());
            cs.setInt("_COMPANY_ID", this.getCompanyId());
            cs.setInt("_WAREHOUSE_ID", this.getWarehouseId());
            cs.setString("_PUT_STRATEGY_CODE", this.getPutStrategyCode());
            cs.setInt("_DEPENDENT_SEQ_NO", this.getDependentSeqNo());
            cs.setInt("_TRAN_DET_ID", this.getTranDetId());
            cs.setInt("_GRN_NUMBER", this.getGrnNumber());
            cs.setInt("_GRN_DETAILS_ID", this.getGrnDetailsId());
            cs.setInt("_GRN_CONFIRMATION_ID", this.getGrnConfirmationId());
            cs.setInt("_PUT_ID", this.getPutId());
            cs.setInt("_PUT_DETAIL_ID", this.getPutDetailId());
            cs.setString("_PUT_STATUS", this.getPutStatus());
            cs.setString("_TASK_CODE", this.getTaskCode());
            cs.setInt("_LI_ID", this.getLiId());
            cs.setString("_ITEM_CODE", this.getItemCode());
            cs.setInt("_BOM_ID", this.getBomId());
            cs.setString("_MFG_DATE", this.getMfgDate());
            cs.setString("_EXP_DATE", this.getExpDate());
            cs.setInt("_UOM_ID", this.getUomId());
            cs.setInt("_PACK_UOM_ID", this.getPackUomId());
            cs.setDouble("_QTY", this.getQty());
            cs.setDouble("_CONFIRM_QTY", this.getConfirmQty());
            cs.setString("_HZ_GROUP_CODE", this.getHzGroupCode());
            cs.setString("_HOME_ZONE_CODE", this.getHomeZoneCode());
            cs.setString("_HOME_SUBZONE_CODE", this.getHomeZoneSubCode());
            cs.setString("_LOCATION_CODE", this.getLocationCode());
            cs.setInt("_ITEM_STATUS_ID", this.getItemStatusId());
            cs.setInt("_PARENT_ID", this.getParentId());
            cs.setInt("_MHE_ID", this.getMheId());
            cs.setInt("_PUTTER_ID", this.getPutterId());
            cs.setString("_PUT_REMARKS", this.getPutRemarks());
            cs.setString("_BOX_CODE", this.getBoxCode());
            cs.setString("_PALLET_NO", this.getPalletNo());
            cs.setString("_BATCH_NO", this.getBatchNo());
            cs.setString("_SERIAL_NO", this.getSerialNo());
            cs.setString("_LOT_NO", this.getLotNo());
            cs.setString("_LPN_NO", this.getLpnNo());
            cs.setString("_COLOR_CODE", this.getColorCode());
            cs.setString("_ITEM_SIZE", this.getItemSize());
            cs.setInt("_CREATED_BY", this.getCreatedBy());
            cs.setString("_CREATED_ON", this.getCreatedOn());
            // _PUT_TRANS_ID is set above and also registered as output, so it works as an in/out
            // parameter; after execute, getInt returns the procedure's value, not the input.
            cs.registerOutParameter("_PUT_TRANS_ID", Types.INTEGER);
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            // Bound after the output registrations; with named binding this position has no
            // effect.
            cs.setString("_MODE", mode);
            cs.execute();
            // Output values are only readable after execute has run.
            final int retStatusOut = cs.getInt("_RETSTAUS");
            final String retMessageOut = cs.getString("_RETMESSAGE");
            // Status 0 is always accepted; -1 is added only for modes other than INSERT. For
            // example, an INSERT that returns -1 is logged and gives null, while another mode
            // returning -1 passes this check.
            final ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
            allowedRetStatus.add(0);
            if (mode != "INSERT") {
                allowedRetStatus.add(-1);
            }
            // Any status outside the list, such as 1 with mode INSERT, is logged with the
            // procedure's message under "Put Trans All SP - <mode>", and null is returned; finally
            // still closes the statement.
            if (allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Put Trans All SP - " + mode);
                return null;
            }
            // Only the INSERT path reads the output id and builds a result.
            if (mode == "INSERT") {
                final int putTransIdOut = cs.getInt("_PUT_TRANS_ID");
                final PutTransAllSPResult putTransAllSPResultObj = new PutTransAllSPResult();
                putTransAllSPResultObj.setPutTransId(putTransIdOut);
                cs.close();
                return putTransAllSPResultObj;
            }
            // A non-INSERT call that passes the status check also returns null, so the return
            // value alone does not tell success from failure in those modes.
            return null;
        }
        catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Put Trans All SP");
        }
        catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Put Trans All SP");
        }
        finally {
            // Runs on every path, including the early returns above.
            MySQL.closeStatement(cs);
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPutStrategyCode() {
        return putStrategyCode;
    }

    public void setPutStrategyCode(String putStrategyCode) {
        this.putStrategyCode = putStrategyCode;
    }

    public String getPutStatus() {
        return putStatus;
    }

    public void setPutStatus(String putStatus) {
        this.putStatus = putStatus;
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

    /**
     * Stored unchanged and sent with setString; no format check happens here.
     */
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

    public String getPutRemarks() {
        return putRemarks;
    }

    public void setPutRemarks(String putRemarks) {
        this.putRemarks = putRemarks;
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

    /**
     * Has no effect on insert(), which replaces this value with the current date-time.
     */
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

    public int getPutTransId() {
        return putTransId;
    }

    /**
     * Affects only the input sent as _PUT_TRANS_ID; insert() returns the new id separately.
     */
    public void setPutTransId(int putTransId) {
        this.putTransId = putTransId;
    }

    public int getDependentSeqNo() {
        return dependentSeqNo;
    }

    public void setDependentSeqNo(int dependentSeqNo) {
        this.dependentSeqNo = dependentSeqNo;
    }

    public int getTranDetId() {
        return tranDetId;
    }

    public void setTranDetId(int tranDetId) {
        this.tranDetId = tranDetId;
    }

    public int getGrnNumber() {
        return grnNumber;
    }

    public void setGrnNumber(int grnNumber) {
        this.grnNumber = grnNumber;
    }

    public int getGrnDetailsId() {
        return grnDetailsId;
    }

    public void setGrnDetailsId(int grnDetailsId) {
        this.grnDetailsId = grnDetailsId;
    }

    public int getGrnConfirmationId() {
        return grnConfirmationId;
    }

    public void setGrnConfirmationId(int grnConfirmationId) {
        this.grnConfirmationId = grnConfirmationId;
    }

    public int getPutId() {
        return putId;
    }

    public void setPutId(int putId) {
        this.putId = putId;
    }

    public int getPutDetailId() {
        return putDetailId;
    }

    public void setPutDetailId(int putDetailId) {
        this.putDetailId = putDetailId;
    }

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

    public int getPutterId() {
        return putterId;
    }

    public void setPutterId(int putterId) {
        this.putterId = putterId;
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
}
