/*
 * Runs the SP_MANAGE_REPLENPICKHEAD stored procedure for a replenishment pick header over a
 * caller-supplied JDBC connection. Callers fill the header fields through setters, then call
 * insert() or verify(). Each of these stamps the mode and creation time and delegates to callSP.
 * callSP binds every field by parameter name, executes the call and checks the returned status
 * code. On success it builds a result holding either the new pick id and code or a verified flag.
 * Otherwise it logs the failure and returns null.
 */
package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class ReplenPickHeadSP {
    private Connection mysqlConn = null;

    private String mode = "";
    private String pickCode = "";
    /**
     * Both dates are sent as text. createdOn is replaced by the current time on every insert or
     * verify, but pickDate keeps this default unless a caller sets it.
     */
    private String pickDate = "2000-01-01";
    private String pickStatus = "";
    private String createdOn = "2000-01-01";
    private int companyId = 0;
    private int warehouseId = 0;
    private int pickId = 0;
    private int tranId = 0;
    private int createdBy = 0;

    /**
     * The connection is only borrowed: this class closes its statements but never the connection.
     */
    ReplenPickHeadSP(Connection mysqlConn) {
        this.mysqlConn = mysqlConn;
    }

    public ReplenPickHeadSPResult insert() {
        setMode("INSERT");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    public ReplenPickHeadSPResult verify() {
        setMode("VERIFY");
        setCreatedOn(Common.getDateTime());
        return callSP();
    }

    private ReplenPickHeadSPResult callSP() {
        CallableStatement cs = null;
        try {
            String mode = getMode();


            // Twelve placeholders: nine header inputs, the mode, and the status and message
            // outputs, with _PICK_ID and _PICK_CODE serving both as input and output.
            cs = mysqlConn.prepareCall("{call SP_MANAGE_REPLENPICKHEAD(?,?,?,?,?,?,?,?,?,?,?,?)}");

            cs.setInt("_PICK_ID", getPickId());
            cs.setInt("_TRAN_ID", getTranId());
            cs.setString("_PICK_CODE", getPickCode());
            cs.setInt("_COMPANY_ID", getCompanyId());
            cs.setInt("_WAREHOUSE_ID", getWarehouseId());
            cs.setString("_PICK_DATE", getPickDate());
            cs.setString("_PICK_STATUS", getPickStatus());
            cs.setInt("_CREATED_BY", getCreatedBy());
            cs.setString("_CREATED_ON", getCreatedOn());

            // Registering _PICK_ID and _PICK_CODE as outputs after setting them makes them in/out
            // parameters. The name _RETSTAUS must match the procedure's declared parameter
            // exactly.
            cs.registerOutParameter("_PICK_ID", Types.INTEGER);
            cs.registerOutParameter("_PICK_CODE", Types.VARCHAR);
            cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
            cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
            cs.setString("_MODE", mode);

            cs.execute();

            int retStatusOut = cs.getInt("_RETSTAUS");
            String retMessageOut = cs.getString("_RETMESSAGE");

            // INSERT accepts only status 0. Every other mode also accepts -1, so a verify that
            // returns -1 still yields a result with verified set to true.
            ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
            allowedRetStatus.add(0);

            if (mode != "INSERT")
                allowedRetStatus.add(-1);

            // Any status outside the allowed list is logged together with the procedure's own
            // message, and null is returned.
            if (allowedRetStatus.indexOf(retStatusOut) == -1) {
                Common.createErrorLog(retMessageOut, "Replen Pick Head SP - " + mode);
                return null;
            } else {
                // A mode other than INSERT or VERIFY gets past the status check but matches
                // neither branch, so it falls through to the final return null.
                if (mode == "INSERT") {
                    int pickIdOut = cs.getInt("_PICK_ID");
                    String pickCodeOut = cs.getString("_PICK_CODE");

                    ReplenPickHeadSPResult ReplenPickHeadSPResultObj = new ReplenPickHeadSPResult();
                    ReplenPickHeadSPResultObj.setPickId(pickIdOut);
                    ReplenPickHeadSPResultObj.setPickCode(pickCodeOut);

                    // The statement is closed here and again in finally; JDBC defines a second
                    // close on a closed statement as a no-op.
                    cs.close();

                    return ReplenPickHeadSPResultObj;
                } else if (mode == "VERIFY") {
                    ReplenPickHeadSPResult ReplenPickHeadSPResultObj = new ReplenPickHeadSPResult();
                    ReplenPickHeadSPResultObj.setVerified(true);
                    cs.close();
                    return ReplenPickHeadSPResultObj;
                }
            }

        } catch (SQLException e) {
            Common.createErrorLog(e.toString(), "Replen Pick Head SP");
        } catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Replen Pick Head SP");
        } finally {
            // The finally block releases the statement on every path, including the early returns
            // and caught exceptions.
            MySQL.closeStatement(cs);
        }

        // Reached after a logged exception or an unhandled mode, so callers must check for null.
        return null;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPickCode() {
        return pickCode;
    }

    public void setPickCode(String pickCode) {
        this.pickCode = pickCode;
    }

    public String getPickDate() {
        return pickDate;
    }

    public void setPickDate(String pickDate) {
        this.pickDate = pickDate;
    }

    public String getPickStatus() {
        return pickStatus;
    }

    public void setPickStatus(String pickStatus) {
        this.pickStatus = pickStatus;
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

    public int getPickId() {
        return pickId;
    }

    public void setPickId(int pickId) {
        this.pickId = pickId;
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
