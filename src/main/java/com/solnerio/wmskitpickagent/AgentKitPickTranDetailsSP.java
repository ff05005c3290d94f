/*
 * Wraps one stored procedure that manages kit pick transaction detail rows. Callers fill the row
 * fields through setters and then call updateErrorMsg, which sets the mode and runs callSP. callSP
 * binds every field as a named parameter and runs the procedure on the connection given to the
 * constructor. It then turns the returned status into a result object or null. The connection is
 * borrowed: this class closes its statement but never the connection.
 */
package com.solnerio.wmskitpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class AgentKitPickTranDetailsSP {
	private Connection mysqlConn = null;
	private String mode = "";
	private String tranStatus = "";
	private String result = "";
	/**
	 * Sent as _CREATED_ON when the caller sets no date, passed as a plain string.
	 */
	private String createdOn = "2000-01-01";
	private int tranDetId = 0;
	private int tranId = 0;
	private int kitId = 0;
	private int kitDetailId = 0;
	private int pickId = 0;
	private int createdBy = 0;
	private double pendingQty = 0.0;
	private double bomQty = 0.0;

	/**
	 * The connection must already be open; callSP uses it on every call and leaves it open.
	 */
	AgentKitPickTranDetailsSP(Connection mysqlConn) {
		this.mysqlConn = mysqlConn;
	}

	/**
	 * Returns a successful result only when the procedure reports status 0. Any other status, or
	 * an SQL error, is logged and gives null.
	 */
	public AgentPickTranDetailsSPResult updateErrorMsg() {
		this.setMode("UPDATEERRORMSG");
		return callSP();
	}

	private AgentPickTranDetailsSPResult callSP() {
		CallableStatement cs = null;
		try {
			String mode = this.getMode();

			// The fourteen placeholders match the fourteen named parameters bound below, so adding
			// a procedure argument means adding both a placeholder and a binding.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_AGTKITTRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			cs.setInt("_TRAN_DET_ID", this.getTranDetId());
			cs.setInt("_TRAN_ID", this.getTranId());
			cs.setInt("_KIT_ID", this.getKitId());
			cs.setInt("_KIT_DETAIL_ID", this.getKitDetailId());
			cs.setString("_TRAN_STATUS", this.getTranStatus());
			cs.setInt("_PICK_ID", this.getPickId());
			cs.setDouble("_PENDING_QTY", this.getPendingQty());
			cs.setDouble("_BOM_QTY", this.getBomQty());
			cs.setString("_RESULT", this.getResult());
			cs.setInt("_CREATED_BY", this.getCreatedBy());
			cs.setString("_CREATED_ON", this.getCreatedOn());
			// The two out parameters carry the procedure's status code and message, which are read
			// back after execute.
			cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
			cs.setString("_MODE", mode);
			cs.execute();
			int retStatusOut = cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");

			// Status 0 always counts as success, and -1 also counts for any mode other than
			// UPDATEERRORMSG. For example, status -1 in UPDATEERRORMSG mode is logged and yields
			// null.
			ArrayList<Integer> allowedRetStatus = new ArrayList<Integer>(2);
			allowedRetStatus.add(0);
			if (mode != "UPDATEERRORMSG") {
				allowedRetStatus.add(-1);
			}
			
			if (allowedRetStatus.indexOf(retStatusOut) == -1) {
				Common.createErrorLog(retMessageOut,"Agent Pick Tran Details SP - " + mode);
				return null;
			} else {
				// Only UPDATEERRORMSG builds a result object. An accepted status in any other mode
				// falls through to the final return of null.
				if (mode == "UPDATEERRORMSG") {
					AgentPickTranDetailsSPResult spResultObj = new AgentPickTranDetailsSPResult();
					spResultObj.setSuccess(true);
					cs.close();
					return spResultObj;
				}

			}
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(),"Agent Pick Tran Details SP");
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(),"Agent Pick Tran Details SP");
		} finally {
			// Runs on every path, including the early returns, so the statement is released even
			// when the procedure fails.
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

	public int getKitId() {
		return kitId;
	}

	public void setKitId(int kitId) {
		this.kitId = kitId;
	}

	public int getKitDetailId() {
		return kitDetailId;
	}

	public void setKitDetailId(int kitDetailId) {
		this.kitDetailId = kitDetailId;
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

	public double getBomQty() {
		return bomQty;
	}

	/**
	 * Like every field here, the value persists between calls, so a reused instance sends whatever
	 * was last set.
	 */
	public void setBomQty(double bomQty) {
		this.bomQty = bomQty;
	}
	
}
