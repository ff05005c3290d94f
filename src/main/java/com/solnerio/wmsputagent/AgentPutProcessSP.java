/*
 * Loads the put-away agent's pending tasks with a single GETPENDING call to
 * SP_MANAGE_AGTPUTTRANDETAILS. Each returned row, with its GRN number, GRN detail and confirmation
 * ids, put id, status and pending quantity, is filed under its warehouse code in the static
 * WMSPutAgent.hmWhTrans map. Nothing is removed from that map here, so repeated calls keep
 * appending.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class AgentPutProcessSP {

	private Connection mysqlConn = null;

	AgentPutProcessSP(Connection mysqlConn) {
		this.mysqlConn = mysqlConn;
	}

	/**
	 * Claims the pending agent tasks and groups them by warehouse code in WMSPutAgent.hmWhTrans
	 */
	public void getPendingAgentTasks() {
		CallableStatement cs = null;
		try {
			String mode = "GETPENDING";
			// There are 15 placeholders: twelve inputs, the two OUT values and _MODE, all bound by
			// name.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_AGTPUTTRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_TRAN_DET_ID", 0);
			cs.setInt("_TRAN_ID", 0);
			cs.setInt("_GRN_NUMBER", 0);
			cs.setInt("_GRN_DETAILS_ID", 0);
			cs.setInt("_GRN_CONFIRMATION_ID", 0);
			cs.setString("_TRAN_STATUS", "");
			cs.setInt("_PUT_ID", 0);
			cs.setDouble("_PENDING_QTY", 0);
			cs.setString("_RESULT", "");
			// _ITEM_STATUS_ID is an input of this procedure only, sent as 0 like the other ids.
			cs.setInt("_ITEM_STATUS_ID", 0);
			cs.setInt("_CREATED_BY", 0);
			cs.setString("_CREATED_ON", Common.getDateTime());
			cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
			cs.setString("_MODE", mode);
			boolean hadResults = cs.execute();

			int retStatusOut = cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");

			// Unless the status is 0 and a result set came back, the returned message is logged
			// and the method returns with the map unchanged.
			if (retStatusOut != 0 || !hadResults) {
				Common.createErrorLog(retMessageOut, "Agent Put Process SP - " + mode);
				return;
			}

			ResultSet rsTasks = cs.getResultSet();
			while (rsTasks.next()) {
				// Under JDBC a NULL id or quantity column reads as 0, so such a row is still
				// filed.
				AgentTasks agTask = new AgentTasks();
				agTask.setTranDetId(rsTasks.getInt("TRAN_DET_ID"));
				agTask.setTranId(rsTasks.getInt("TRAN_ID"));
				agTask.setCompanyId(rsTasks.getInt("COMPANY_ID"));
				agTask.setWarehouseId(rsTasks.getInt("WAREHOUSE_ID"));
				agTask.setWarehouseCode(rsTasks.getString("WAREHOUSE_CODE"));
				agTask.setGrnNumber(rsTasks.getInt("GRN_NUMBER"));
				agTask.setGrnDetailsId(rsTasks.getInt("GRN_DETAILS_ID"));
				agTask.setGrnConfirmationId(rsTasks.getInt("GRN_CONFIRMATION_ID"));
				agTask.setPutId(rsTasks.getInt("PUT_ID"));
				agTask.setTranStatus(rsTasks.getString("TRAN_STATUS"));
				agTask.setPendingQty(rsTasks.getDouble("PENDING_QTY"));

				String warehouseCode = agTask.getWarehouseCode();
				// A warehouse's first row creates its list and later rows append in result order.
				if (!WMSPutAgent.hmWhTrans.containsKey(warehouseCode)) {
					WMSPutAgent.hmWhTrans.put(warehouseCode, new ArrayList<>());
				}
				WMSPutAgent.hmWhTrans.get(warehouseCode).add(agTask);
			}
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(), "Agent Put Process SP");
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(), "Agent Put Process SP");
		} finally {
			// Runs on every path, the early return and the caught exceptions included; the
			// connection itself stays open.
			MySQL.closeStatement(cs);
		}
	}
}
