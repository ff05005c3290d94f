/*
 * Wraps the SP_MANAGE_AGTWAVETRANDETAILS stored procedure. Callers set input fields through
 * setters, then call a mode method such as updateErrorMsg, which sets the mode and runs callSP.
 * callSP binds every field as a named parameter, executes the call, and checks the returned status
 * against the codes accepted for that mode. Unset fields go out with their defaults of zero, an
 * empty string or the fixed createdOn value. An instance keeps its field values between calls.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class AgentPickTranDetailsSP {

    /**
     * Supplied by the caller. This class closes only its statements, not this connection.
     */
    private Connection mysqlConn = null;

    private String mode = "";
    private String tranStatus = "", result = "";
    /**
     * Sent as _CREATED_ON whenever the caller has not set a date.
     */
    private String createdOn = "2000-01-01";
    private int tranDetId = 0, tranId = 0, orderId = 0, orderDetailsId = 0, pickId = 0, createdBy = 0;
    private double pendingQty = 0;

    AgentPickTranDetailsSP(Connection mysqlConn) {
        this.mysqlConn = mysqlConn;
    }

    /**
     * Returns a result with success set when the procedure reports status 0, otherwise null.
     */
    public AgentPickTranDetailsSPResult updateErrorMsg() {
        setMode("UPDATEERRORMSG");
        return callSP();
    }

    /**
     * Returns null for a rejected status and after a logged SQL or null pointer error. It also
     * returns null for any mode other than UPDATEERRORMSG, even when the status is accepted, since
     * only that branch builds a result.
     */
    private AgentPickTranDetailsSPResult callSP() {

        CallableStatement cs = null;
        try {

            String mode = getMode();
            cs = mysqlConn.prepareCall("{call SP_MANAGE_AGTWAVETRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            cs.setInt("_TRAN_DET_ID", getTranDetId());
            cs.setInt("_TRAN_ID", getTranId());
            cs.setInt("_ORDER_ID", getOrderId());
            cs.setInt("_ORDER_DETAIL_ID", getOrderDetailsId());
            cs.setString("_TRAN_STATUS", getTranStatus());
            cs.setInt("_PICK_ID", getPickId());
            cs.setDouble("_PENDING_QTY", getPendingQty());
            cs.setString("_RESULT", getResult());
            cs.setInt("_CREATED_BY", getCreatedBy());
            cs.setString("_CREATED_ON", getCreatedOn());
            // These two outputs are read after execute. Their names must match the procedure's
            // declared parameter names exactly.
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            cs.setString("_MODE", mode);
            cs.execute();

            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");

            // Status 0 is always accepted. -1 is accepted as well for every mode except
            // UPDATEERRORMSG, so an error-message update that returns -1 is logged and yields
            // null.
            ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
            allowedRetStatus.add(0);

            if(mode != "UPDATEERRORMSG") {
                allowedRetStatus.add(-1);
            }

            // indexOf boxes retStatusOut and compares with equals. For example, status 1 is not in
            // the list, so the procedure's message is logged under the mode name.
            if (allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Agent Pick Tran Details SP - " + mode );
                return null;
            } else if(mode.equals("UPDATEERRORMSG")) {
                AgentPickTranDetailsSPResult spResultObj = new AgentPickTranDetailsSPResult();
                spResultObj.setSuccess(true);
                cs.close();
                return spResultObj;
            }

        } catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Agent Pick Tran Details SP");
        } catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Agent Pick Tran Details SP");
        } finally {
            // Runs on every path, including after the success branch has already closed the
            // statement. Closing a closed JDBC statement has no effect.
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

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderDetailsId() {
        return orderDetailsId;
    }

    public void setOrderDetailsId(int orderDetailsId) {
        this.orderDetailsId = orderDetailsId;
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
