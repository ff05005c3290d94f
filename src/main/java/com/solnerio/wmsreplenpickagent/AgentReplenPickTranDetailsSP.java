/*
 * Wraps one call of the stored procedure SP_MANAGE_AGTREPLENTRANDETAILS. Callers set the
 * transaction-detail fields through the setters, then call updateErrorMsg, which fixes the mode
 * and runs callSP. callSP binds every field as a named parameter, executes the call and checks the
 * returned status against the codes that mode allows. An accepted status yields a success object,
 * while a rejected status, a SQLException or a NullPointerException is logged through
 * Common.createErrorLog and yields null. Fields keep their values between calls, so a later call
 * reuses whatever was set before.
 */
package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class AgentReplenPickTranDetailsSP {
    /*
     * Member Variables for Agent Replen Tran Detail
     *
     */
    private Connection mysqlConn = null;
    /**
     * Selects the procedure action; it is passed as _MODE and also decides which return codes
     * count as success.
     */
    private String mode = "";
    private String tranStatus = "";
    private String result = "";
    /**
     * Sent unchanged as _CREATED_ON unless setCreatedOn replaces it; it travels as a string, not a
     * date type.
     */
    private String createdOn = "2000-01-01";
    private int tranDetId = 0, tranId = 0, replenId = 0, replenDetailsId = 0, pickId = 0, createdBy = 0;
    private double pendingQty = 0;

    /*
     * Parameterized Constructor For MySQL Connection
     *
     * @param mysqlConn Connection using JDBC
     * @throws None
     */
    AgentReplenPickTranDetailsSP(Connection mysqlConn) {
        // The connection is only borrowed: callSP releases its statement but never closes the
        // connection.
        this.mysqlConn = mysqlConn;
    }

    /**
     * Runs the procedure in UPDATEERRORMSG mode with the current field values; only status 0 is
     * accepted, and the result is null on any other status or on an error.
     */
    public AgentReplenPickTranDetailsSPResult updateErrorMsg() {
        setMode("UPDATEERRORMSG");
        return this.callSP();
    }

    private AgentReplenPickTranDetailsSPResult callSP() {
        CallableStatement cs = null;
        try {
            String mode = getMode();
            // Thirteen placeholders match the ten inputs, two outputs and the mode bound below;
            // all are bound by name, so the order of the set calls does not matter.
            cs = mysqlConn.prepareCall ("{call SP_MANAGE_AGTREPLENTRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?)}");

            cs.setInt("_TRAN_DET_ID", getTranDetId());
            cs.setInt("_TRAN_ID", getTranId());
            cs.setInt("_REPLEN_ID", getReplenId());
            cs.setInt("_REPLEN_DETAIL_ID", getReplenDetailsId());
            cs.setString("_TRAN_STATUS", getTranStatus());
            cs.setInt("_PICK_ID", getPickId());
            cs.setDouble("_PENDING_QTY", getPendingQty());
            cs.setString("_RESULT", getResult());
            cs.setInt("_CREATED_BY", getCreatedBy());
            cs.setString("_CREATED_ON", getCreatedOn());
            // Output parameters are registered before execute so their values can be read back
            // after it.
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            cs.setString("_MODE", mode);

            cs.execute();

            // _RETMESSAGE carries the text that gets logged when this status is rejected.
            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");

            // return value from SP is not 0 and -1
            ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
            // Status 0 is always accepted, and modes other than UPDATEERRORMSG also accept -1; so
            // in UPDATEERRORMSG a -1 is logged and null comes back.
            allowedRetStatus.add(0);

            if (mode !="UPDATEERRORMSG") {
                allowedRetStatus.add(-1);
            }

            // indexOf gives -1 when the status is absent from the list; for example, status 2 in
            // any mode, or -1 in UPDATEERRORMSG, lands here.
            if (allowedRetStatus.indexOf(retStatusOut)==-1) {
                Common.createErrorLog(retMessageOut,"Agent Replen Pick Tran Details SP - " + mode);
                return null;
            }


            // Only this mode builds a result object, and it fills in nothing except success set to
            // true.
            if (mode =="UPDATEERRORMSG") {
                AgentReplenPickTranDetailsSPResult spResultObj = new AgentReplenPickTranDetailsSPResult();
                spResultObj.setSuccess(true);
                cs.close();
                return spResultObj;
            }
        } catch (SQLException e) {
            // Database errors are logged under the generic label without the mode and fall through
            // to return null.
            Common.createErrorLog(e.toString(), "Agent Replen Pick Tran Details SP");
        } catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Agent Replen Pick Tran Details SP");
        } finally {
            // Runs on every path, including the early returns, so the statement is released even
            // when execute or a getter throws.
            MySQL.closeStatement(cs);
        }
        return null;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getTranDetId() {
        return tranDetId;
    }

    public void setTranDetId(int tranDetId) {
        this.tranDetId = tranDetId;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public int getReplenId() {
        return replenId;
    }

    public void setReplenId(int replenId) {
        this.replenId = replenId;
    }

    public int getReplenDetailsId() {
        return replenDetailsId;
    }

    public void setReplenDetailsId(int replenDetailsId) {
        this.replenDetailsId = replenDetailsId;
    }

    public int getPickId() {
        return pickId;
    }

    public void setPickId(int pickId) {
        this.pickId = pickId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(double pendingQty) {
        this.pendingQty = pendingQty;
    }
}
