/*
 * Runs the SP_MANAGE_KITDETAILS stored procedure over a JDBC Connection given to the constructor.
 * Callers set the parameter fields, then call getForKit or updateExecutedBomQty; each sets the
 * mode and a fresh createdOn, then hands off to callSP, which binds every field by name, runs the
 * call and reads back a status and message. GETFORKITFORAGENT rows become KitDetails objects
 * inside a KitDetailsSPResult, while UPDATEEXECBOMQTY returns a result carrying only a success
 * flag and message. Failures are logged through Common.createErrorLog and reported as null, so
 * callers must check for null.
 */
package com.solnerio.wmskitpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class KitDetailsSP {
    /**
     * Used as given; this class never closes the connection, only the CallableStatement it
     * prepares in callSP.
     */
    private Connection mysqlConn = null;
    /**
     * Picks the branch taken in callSP; getForKit and updateExecutedBomQty overwrite it before
     * each call, and callSP is private, so a value set through setMode does not reach the
     * procedure.
     */
    private String mode = "";
    private String itemCode = "";
    private String kitStatus = "";
    /**
     * Replaced with Common.getDateTime() by both public methods, so this default is seen only
     * through getCreatedOn before the first call.
     */
    private String createdOn = "2000-01-01";
    /**
     * Unset numbers stay 0 and unset Strings stay empty, and every field is still sent to the
     * procedure with that value on each call.
     */
    private int kitDetailId = 0;
    private int kitId = 0;
    private int itemStatusId = 0;
    private int uomId = 0;
    private int packUomId = 0;
    private int createdBy = 0;
    private double qty = 0;
    private double executedQty = 0;
    private double executedBomQty = 0;

    /**
     * Package-private, so only code in this package can create one; parameter values stay on the
     * instance between calls, so a second call reuses whatever the first left set.
     */
    KitDetailsSP(Connection mysqlConn) {
        this.mysqlConn = mysqlConn;
    }

    /**
     * Asks for kit detail rows for the current fields; returns null on a disallowed status, a
     * missing result set or an SQL failure.
     */
    public KitDetailsSPResult getForKit() {
        this.setMode("GETFORKITFORAGENT");
        this.setCreatedOn(Common.getDateTime());

        return callSP();
    }

    /**
     * Sends the current fields in UPDATEEXECBOMQTY mode; on status 0 the result has
     * isBomQtyUpdateSuccess true and the procedure's message, otherwise null.
     */
    public KitDetailsSPResult updateExecutedBomQty() {
        this.setMode("UPDATEEXECBOMQTY");
        this.setCreatedOn(Common.getDateTime());

        return callSP();
    }

    /**
     * Binds all fields, executes, checks the returned status against the set allowed for the mode,
     * then builds the mode's result; the statement is closed on every path by the finally block.
     */
    private KitDetailsSPResult callSP() {
        CallableStatement cs = null;
        try {
            // Read once so every check below sees the same value; those checks use == and !=, so
            // they only match the string literals set by the two public methods, and a mode with
            // equal text built at runtime would not match.
            String mode = this.getMode();


            // Fifteen placeholders: twelve inputs, two outputs and _MODE, all bound by name, so
            // the set calls need not follow placeholder order.
            cs = this.mysqlConn.prepareCall("{call SP_MANAGE_KITDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            cs.setInt("_KIT_DETAIL_ID", this.getKitDetailId());
            cs.setInt("_KIT_ID", this.getKitId());
            cs.setString("_ITEM_CODE", this.getItemCode());
            cs.setInt("_ITEM_STATUS_ID", this.getItemStatusId());
            cs.setInt("_UOM_ID", this.getUomId());
            cs.setInt("_PACK_UOM_ID", this.getPackUomId());
            cs.setDouble("_QTY", this.getQty());
            cs.setDouble("_EXECUTED_QTY", this.getExecutedQty());
            cs.setDouble("_EXECUTED_BOM_QTY", this.getExecutedBomQty());
            cs.setString("_KIT_STATUS", this.getKitStatus());
            cs.setInt("_CREATED_BY", this.getCreatedBy());
            cs.setString("_CREATED_ON", this.getCreatedOn());
            // Out-parameter names must match the procedure's declared names exactly, including
            // _RETSTAUS as written here.
            cs.registerOutParameter("_RETSTAUS", java.sql.Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", java.sql.Types.VARCHAR);
            cs.setString("_MODE", mode);

            // Per JDBC, execute() returns true only when the first result is a ResultSet; that
            // flag later decides whether GETFORKITFORAGENT may go on.
            boolean hadResults = cs.execute();
            // Per JDBC, getInt returns 0 for an SQL NULL, so a NULL status is treated like status
            // 0.
            int retStatusOut   = cs.getInt("_RETSTAUS");
            String retMessageOut  = cs.getString("_RETMESSAGE");

            // Status 0 passes in every mode and -1 passes in every mode except UPDATEEXECBOMQTY; a
            // -1 from GETFORKITFORAGENT goes on, while the same -1 from UPDATEEXECBOMQTY is logged
            // and returns null.
            ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
            allowedRetStatus.add(0);
            if(mode != "UPDATEEXECBOMQTY") {
                allowedRetStatus.add(-1);
            }
            // indexOf boxes the int and compares with equals, so -1 here means the status is not
            // in the allowed list.
            if(allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Kit Details SP - "+mode);
                return null;
            }

            // Outside UPDATEEXECBOMQTY a ResultSet is required; without one the message is logged
            // and null returned even though the status passed.
            if(mode != "UPDATEEXECBOMQTY") {
                if(hadResults != true) {
                    Common.createErrorLog(retMessageOut, "Kit Details SP - "+mode);
                    return null;
                }
            }

            // Once the checks above pass, this holds for both known modes; any other mode matches
            // neither branch below and falls through to the final null without a log entry.
            if(hadResults == true || mode == "UPDATEEXECBOMQTY") {
                if (mode == "GETFORKITFORAGENT") {
                    KitDetailsSPResult kitDetailsSPResultObj = new KitDetailsSPResult();

                    // Only the first result set is read; any later ones the procedure returns are
                    // ignored.
                    ResultSet rsKitDetails = cs.getResultSet();
                    ArrayList<KitDetails> allKitDetails = new ArrayList<>();
                    // When the ResultSet is null, the result keeps its default empty list, so the
                    // caller sees an empty list rather than null.
                    if (rsKitDetails != null) {
                        // Columns are read by name, so a missing column throws SQLException, which
                        // is logged below and yields null; NULL numeric columns read as 0.
                        while (rsKitDetails.next()) {
                            KitDetails kdObj = new KitDetails();
                            kdObj.setBomId(rsKitDetails.getInt("BOM_ID"));
                            kdObj.setKitId(rsKitDetails.getInt("KIT_ID"));
                            kdObj.setParentItemCode(rsKitDetails.getString("PARENT_ITEM_CODE"));
                            kdObj.setParentUomId(rsKitDetails.getInt("PARENT_UOM_ID"));
                            kdObj.setItemStatusId(rsKitDetails.getInt("ITEM_STATUS_ID"));
                            kdObj.setItemStatusCode(rsKitDetails.getString("ITEM_STATUS_CODE"));
                            kdObj.setItemCode(rsKitDetails.getString("ITEM_CODE"));
                            kdObj.setUomId(rsKitDetails.getInt("UOM_ID"));
                            kdObj.setUomCode(rsKitDetails.getString("UOM_CODE"));
                            kdObj.setPackUomId(rsKitDetails.getInt("PACK_UOM_ID"));
                            kdObj.setPackUomCode(rsKitDetails.getString("PACK_UOM_CODE"));
                            kdObj.setReqBomQty(rsKitDetails.getDouble("REQ_BOM_QTY"));
                            kdObj.setChildQty(rsKitDetails.getDouble("CHILD_QTY"));
                            kdObj.setRequiredQty(rsKitDetails.getDouble("REQUIRED_QTY"));
                            kdObj.setStockQty(rsKitDetails.getDouble("STOCK_QTY"));

                            allKitDetails.add(kdObj);
                        }

                        kitDetailsSPResultObj.setKitDetails(allKitDetails);
                    }

                    // Per JDBC, closing the statement also closes its ResultSet, so every row must
                    // be copied out before this point.
                    cs.close();

                    return kitDetailsSPResultObj;
                }
                else if (mode == "UPDATEEXECBOMQTY") {
                    KitDetailsSPResult kitDetailsSPResultObj = new KitDetailsSPResult();

                    // Set unconditionally because reaching here already means status 0 and the
                    // UPDATEEXECBOMQTY branch.
                    kitDetailsSPResultObj.setBomQtyUpdateSuccess(true);
                    kitDetailsSPResultObj.setMessage(retMessageOut);

                    cs.close();

                    return kitDetailsSPResultObj;
                }
            }
        }
        catch(SQLException e) {
            // Logged under a fixed label without the mode, so the log does not say which call
            // failed.
            Common.createErrorLog(e.toString(), "Kit Details SP");
        }
        catch(NullPointerException e) {
            // A null mysqlConn, for example, makes prepareCall throw NullPointerException, which
            // is logged here and ends in the final null.
            Common.createErrorLog(e.toString(), "Kit Details SP");
        }
        finally {
            // Runs after every return above as well as after exceptions.
            MySQL.closeStatement(cs);
        }

        // Reached after a caught exception or a mode that matched neither branch.
        return null;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getKitStatus() {
        return kitStatus;
    }

    public void setKitStatus(String kitStatus) {
        this.kitStatus = kitStatus;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getKitDetailId() {
        return kitDetailId;
    }

    public void setKitDetailId(int kitDetailId) {
        this.kitDetailId = kitDetailId;
    }

    public int getKitId() {
        return kitId;
    }

    public void setKitId(int kitId) {
        this.kitId = kitId;
    }

    public int getItemStatusId() {
        return itemStatusId;
    }

    public void setItemStatusId(int itemStatusId) {
        this.itemStatusId = itemStatusId;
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

    public double getExecutedQty() {
        return executedQty;
    }

    public void setExecutedQty(double executedQty) {
        this.executedQty = executedQty;
    }

    public double getExecutedBomQty() {
        return executedBomQty;
    }

    /**
     * Sent as _EXECUTED_BOM_QTY on the next call and kept for later calls until changed.
     */
    public void setExecutedBomQty(double executedBomQty) {
        this.executedBomQty = executedBomQty;
    }
}
