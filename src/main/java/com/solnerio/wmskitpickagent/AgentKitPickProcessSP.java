/*
 * Fetches the kit-pick agent's pending task rows with one GETPENDING call to the
 * SP_MANAGE_AGTKITTRANDETAILS procedure. Each row becomes an AgentTasks object filed under its
 * warehouse code in the static WMSKitPickAgent.hmWhTrans map. The connection is passed in through
 * the constructor and is never closed here, so whoever owns it must keep it open across calls. The
 * map is only added to and never cleared, so later calls append to the same per-warehouse lists.
 */
package com.solnerio.wmskitpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class AgentKitPickProcessSP {

	private Connection mysqlConn = null;

	AgentKitPickProcessSP(Connection mysqlConn) {
		this.mysqlConn = mysqlConn;
	}

	/**
	 * Claims the pending agent tasks and groups them by warehouse code in WMSKitPickAgent.hmWhTrans
	 */
	public void getPendingAgentTasks() {
		CallableStatement cs = null;
		try {
			String mode = "GETPENDING";
			// Parameters are bound by name, so each name below must match the procedure's
			// declaration. The 14 placeholders are eleven inputs, the two OUT values and _MODE.
			cs = mysqlConn.prepareCall("{call SP_MANAGE_AGTKITTRANDETAILS(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			cs.setInt("_TRAN_DET_ID", 0);
			cs.setInt("_TRAN_ID", 0);
			cs.setInt("_KIT_ID", 0);
			cs.setInt("_KIT_DETAIL_ID", 0);
			cs.setString("_TRAN_STATUS", "");
			cs.setInt("_PICK_ID", 0);
			cs.setDouble("_PENDING_QTY", 0);
			cs.setDouble("_BOM_QTY", 0);
			cs.setString("_RESULT", "");
			cs.setInt("_CREATED_BY", 0);
			cs.setString("_CREATED_ON", Common.getDateTime());
			cs.registerOutParameter("_RETSTAUS", Types.TINYINT);
			cs.registerOutParameter("_RETMESSAGE", Types.VARCHAR);
			cs.setString("_MODE", mode);
			boolean hadResults = cs.execute();

			int retStatusOut = cs.getInt("_RETSTAUS");
			String retMessageOut = cs.getString("_RETMESSAGE");

			// execute returns true only when the first result is a result set. If there is none,
			// or the status is non-zero, the procedure's message is logged under the mode and the
			// map is left as it was.
			if (retStatusOut != 0 || !hadResults) {
				Common.createErrorLog(retMessageOut, "Agent Kit Pick Process SP - " + mode);
				return;
			}

			ResultSet rsTasks = cs.getResultSet();
			while (rsTasks.next()) {
				AgentTasks agTask = new AgentTasks();
				agTask.setTranDetId(rsTasks.getInt("TRAN_DET_ID"));
				agTask.setTranId(rsTasks.getInt("TRAN_ID"));
				agTask.setCompanyId(rsTasks.getInt("COMPANY_ID"));
				agTask.setWarehouseId(rsTasks.getInt("WAREHOUSE_ID"));
				agTask.setWarehouseCode(rsTasks.getString("WAREHOUSE_CODE"));
				agTask.setKitId(rsTasks.getInt("KIT_ID"));
				agTask.setKitDetailId(rsTasks.getInt("KIT_DETAIL_ID"));
				agTask.setItemCode(rsTasks.getString("ITEM_CODE"));
				agTask.setPickId(rsTasks.getInt("PICK_ID"));
				agTask.setTranStatus(rsTasks.getString("TRAN_STATUS"));
				agTask.setPendingQty(rsTasks.getDouble("PENDING_QTY"));

				String warehouseCode = agTask.getWarehouseCode();
				// The first row for a warehouse creates its list and later rows append to it, so
				// each list keeps the order the procedure returned.
				if (!WMSKitPickAgent.hmWhTrans.containsKey(warehouseCode)) {
					WMSKitPickAgent.hmWhTrans.put(warehouseCode, new ArrayList<>());
				}
				WMSKitPickAgent.hmWhTrans.get(warehouseCode).add(agTask);
			}
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(), "Agent Kit Pick Process SP");
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(), "Agent Kit Pick Process SP");
		} finally {
			// Reached on every path, including the early return and both caught exceptions.
			MySQL.closeStatement(cs);
		}
	}
}
