/*
 * Calls the stored procedure SP_MANAGE_IBPUTHEAD over a caller-supplied JDBC connection to create
 * or verify a put header. A caller fills the header fields through the setters, then calls insert
 * or verify. Each of these sets the mode and a fresh created-on timestamp before the shared callSP
 * runs the procedure. callSP binds every field by parameter name and reads back a status and a
 * message. It turns an accepted status into a PutHeadSPResult, and otherwise logs and returns
 * null. Field values persist between calls, so a reused instance keeps its earlier settings.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class PutHeadSP {
    /**
     * Supplied by the constructor and never closed here; only the statement is closed, so the
     * caller owns the connection's lifetime.
     */
    private Connection mysqlConn = null;

    private String mode = "";

    private String putCode = "";
    /**
     * Default values sent to the procedure if the caller never sets them; createdOn is always
     * replaced by insert or verify before the call.
     */
    private String putDate = "2000-01-01";
    private String putStatus = "";
    private String createdOn = "2000-01-01";

    private int companyId = 0;
    private int warehouseId = 0;
    /**
     * putId and putCode are sent as inputs too, because they are registered below as in-out
     * parameters.
     */
    private int putId = 0;
    private int tranId = 0;
    private int createdBy = 0;

    PutHeadSP(Connection mysqlConn) {
        this.mysqlConn = mysqlConn;
    }

    /**
     * Returns the new put id and code on success, or null when the status is not 0 or an exception
     * was logged.
     */
    public PutHeadSPResult insert() {
        setMode("INSERT");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * Accepts status 0 or -1; both give a result carrying only verified = true, so callers cannot
     * tell the two apart.
     */
    public PutHeadSPResult verify() {
        setMode("VERIFY");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    /**
     * Also returns null for any mode other than INSERT or VERIFY, since only those two branches
     * build a result.
     */
    private PutHeadSPResult callSP() {
        CallableStatement cs = null;
        try {
            String mode = getMode();

            // The twelve placeholders match the twelve named parameters bound below; binding by
            // name means the Java order need not follow the procedure's declared order.
            cs = mysqlConn.prepareCall("{call SP_MANAGE_IBPUTHEAD(?,?,?,?,?,?,?,?,?,?,?,?)}");
            cs.setInt("_PUT_ID", getPutId());
            cs.setInt("_TRAN_ID", getTranId());
            cs.setString("_PUT_CODE", getPutCode());
            cs.setInt("_COMPANY_ID", getCompanyId());
            cs.setInt("_WAREHOUSE_ID", getWarehouseId());
            cs.setString("_PUT_DATE", getPutDate());
            cs.setString("_PUT_STATUS", getPutStatus());
            cs.setInt("_CREATED_BY", getCreatedBy());
            cs.setString("_CREATED_ON", getCreatedOn());
            // Setting and registering _PUT_ID and _PUT_CODE makes them in-out, so they carry back
            // the generated id and code after execute.
            cs.registerOutParameter("_PUT_ID", Types.INTEGER);
            cs.registerOutParameter("_PUT_CODE", Types.VARCHAR);
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            cs.setString("_MODE", mode);
            cs.execute();

            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");

            // 0 is always accepted; -1 is also accepted for modes other than INSERT
            ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
            allowedRetStatus.add(0);
            if (mode != "INSERT") {
                allowedRetStatus.add(-1);
            }

            // Example: INSERT returning -1 leaves a list of just 0, so indexOf gives -1 and the
            // message is logged with null returned; VERIFY returning -1 passes this check.
            if (allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Put Head SP - " + mode);
                return null;
            }

            if (mode == "INSERT") {
                int putIdOut = cs.getInt("_PUT_ID");
                String putCodeOut = cs.getString("_PUT_CODE");
                PutHeadSPResult putHeadSPResultObj = new PutHeadSPResult();
                putHeadSPResultObj.setPutId(putIdOut);
                putHeadSPResultObj.setPutCode(putCodeOut);
                cs.close();                
                return putHeadSPResultObj;
            } else if (mode == "VERIFY") {
                PutHeadSPResult putHeadSPResultObj = new PutHeadSPResult();
                putHeadSPResultObj.setVerified(true);
                cs.close();                
                return putHeadSPResultObj;
            }
        } catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Put Head SP");
        } catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Put Head SP");
        } finally {
            // Runs on every path, including the early returns inside the try.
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

    public String getPutCode() {
        return putCode;
    }

    public void setPutCode(String putCode) {
        this.putCode = putCode;
    }

    public String getPutDate() {
        return putDate;
    }

    public void setPutDate(String putDate) {
        this.putDate = putDate;
    }

    public String getPutStatus() {
        return putStatus;
    }

    public void setPutStatus(String putStatus) {
        this.putStatus = putStatus;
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

    public int getPutId() {
        return putId;
    }

    public void setPutId(int putId) {
        this.putId = putId;
    }

    public int getTranId() {
        return tranId;
    }

    public void setTranId(int tranId) {
        this.tranId = tranId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }
}
