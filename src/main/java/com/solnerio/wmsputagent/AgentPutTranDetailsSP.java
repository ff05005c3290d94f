/*
 * Runs the stored procedure SP_MANAGE_AGTPUTTRANDETAILS for one putaway transaction detail.
 * Callers fill the parameter fields through the setters and then call updateErrorMsg, which sets
 * the mode and passes control to callSP. callSP binds every field by name, registers two outputs
 * for a status and a message, runs the call and checks the returned status. Fields keep their
 * values between calls on the same instance, so a later call sends whatever was set before. SQL
 * and null-pointer failures are written through Common.createErrorLog and reach the caller as null
 * instead of an exception.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class AgentPutTranDetailsSP {

	/**
	 * Supplied by the constructor and used for every call; this class closes only its own
	 * statements and never this connection.
	 */
	private Connection mysqlConn = null;
	/**
	 * Sent as _MODE; it stays empty until an action method such as updateErrorMsg sets it.
	 */
	private String mode = "";
	private String tranStatus = "";
	private String result = "";
	/**
	 * Sent as _CREATED_ON on every call, so the procedure receives this fixed text unless
	 * setCreatedOn replaces it.
	 */
	private String createdOn = "2000-01-01";
	/**
	 * Numeric fields default to 0 and, like the string fields, are sent on every call whether or
	 * not the caller set them.
	 */
	private int tranDetId = 0;
	private int tranId = 0;
	private int grnNumber = 0;
	private int grnDetailsId = 0;
	private int grnConfirmationId = 0;
	private int putId = 0;
	private int itemStatusId = 0;
	private int createdBy = 0;
	private double pendingQty = 0;

	/**
	 * Package-private, so only classes in this package can create one; the connection must be open
	 * by the time callSP runs.
	 */
	AgentPutTranDetailsSP(Connection mysqlConn) {
		this.mysqlConn = mysqlConn;
	}

	/**
	 * @category updateErrorMsg method is used for updating the Error Msg
	 */
	public AgentPutTranDetailsSPResult updateErrorMsg() {
		// Any mode set earlier through setMode is overwritten here before the call.
		this.setMode("UPDATEERRORMSG");
		return callSP();
	}

	/**
	 * Binds all fields, runs the procedure once and turns its status output into a result object
	 * or null.
	 */
	private AgentPutTranDetailsSPResult callSP() {

		CallableStatement cs = null;
		try {
			String mode = this.getMode();
			// Fifteen placeholders: twelve inputs, the two outputs and _MODE. Values are bound by
			// name, so the set calls need not follow the procedure's parameter order, but each
			// name must match it exactly.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_AGTPUTTRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_TRAN_DET_ID", this.getTranDetId());
			cs.setInt("_TRAN_ID", this.getTranId());
			cs.setInt("_GRN_NUMBER", this.getGrnNumber());
			cs.setInt("_GRN_DETAILS_ID", this.getGrnDetailsId());
			cs.setInt("_GRN_CONFIRMATION_ID", this.getGrnConfirmationId());
			cs.setString("_TRAN_STATUS", this.getTranStatus());
			cs.setInt("_PUT_ID", this.getPutId());
			cs.setDouble("_PENDING_QTY", this.getPendingQty());
			cs.setString("_RESULT", this.getResult());
			cs.setInt("_ITEM_STATUS_ID", this.getItemStatusId());
			cs.setInt("_CREATED_BY", this.getCreatedBy());
			cs.setString("_CREATED_ON", this.getCreatedOn());
			// Output names are used exactly as the procedure declares them, including the spelling
			// _RETSTAUS.
			cs.registerOutParameter("_RETSTAUS", java.sql.Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE", java.sql.Types.VARCHAR);
			cs.setString("_MODE", mode);
			cs.execute();
			// Outputs can be read only after execute; _RETMESSAGE is used only for the error log.
			int retStatusOut = cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");

			// Holds the statuses accepted as non-errors, and 0 is always among them.
			ArrayList<Integer> allowedRetStatus = new ArrayList<>(2);
			allowedRetStatus.add(0);
			if (mode != "UPDATEERRORMSG") {
				allowedRetStatus.add(-1);
			}
			// Example: a returned status of 1 is not in the list, so its message is logged under
			// the mode label and null is returned.
			if (allowedRetStatus.indexOf(retStatusOut) == -1) {
				Common.createErrorLog(retMessageOut, "Agent Put Tran Details SP - " + mode);
				return null;
			} else {
				if (mode == "UPDATEERRORMSG") {
					AgentPutTranDetailsSPResult spResultObj = new AgentPutTranDetailsSPResult();
					spResultObj.setSuccess(true);
					cs.close();
					return spResultObj;
				}
				// An accepted status in any mode other than the error-message update still gives
				// the caller null.
				return null;
			}

		} catch (SQLException e) {
			// SQL and null-pointer failures are logged and fall through to the final null; other
			// runtime exceptions propagate to the caller.
			Common.createErrorLog(e.toString(), "Agent Put Tran Details SP");
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(), "Agent Put Tran Details SP");
		} finally {
			// Runs on every exit, including the early returns, so the statement is released even
			// after an error.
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

	public int getItemStatusId() {
		return itemStatusId;
	}

	public void setItemStatusId(int itemStatusId) {
		this.itemStatusId = itemStatusId;
	}
}
