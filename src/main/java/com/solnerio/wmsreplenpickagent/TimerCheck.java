/*
 * Each timer tick opens a connection, fetches pending agent tasks, prunes finished workers from
 * the shared thread list, and starts a ThreadNaming worker for each pending warehouse without a
 * live one; the connection is closed in finally whether or not the tick fails.
 */
package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimerTask;

class TimerCheck extends TimerTask {
	@Override
	public void run() {
		Connection mysqlConn = null;
		try {
			mysqlConn = WMSReplenPickAgent.mysqlConnection();
			AgentReplenPickProcessSP agentPickSPObj = new AgentReplenPickProcessSP(mysqlConn);
			agentPickSPObj.getPendingAgentTasks();
			
			ArrayList<String> alRunningWh = new ArrayList<>();
			WMSReplenPickAgent.alWhThread.removeIf(t -> !t.isAlive());
			if(!WMSReplenPickAgent.hmWhTrans.isEmpty()) {
				WMSReplenPickAgent.hmWhTrans.forEach((k,v) -> {
					if(WMSReplenPickAgent.alWhThread.isEmpty()) {
						ThreadNaming thdWh = new ThreadNaming(v, k);
						WMSReplenPickAgent.alWhThread.add(thdWh);
						alRunningWh.add(k);
						thdWh.start();
					}
					else {
						ThreadNaming thdWh = new ThreadNaming(v, k);
						// Matching on the thread name stops a second worker from starting for a
						// warehouse that already has a live one; that warehouse stays in the map
						// for a later tick.
						if(WMSReplenPickAgent.alWhThread.stream().noneMatch(t -> t.getName().equals(k))) {
							WMSReplenPickAgent.alWhThread.add(thdWh);
							alRunningWh.add(k);
							thdWh.start();
						}
					}
				});
			}
			
			// Warehouses handed to a thread are removed from the pending map
			if(alRunningWh.size()>0) {
				// Removal waits until after forEach because removing from a HashMap while
				// iterating it with forEach throws ConcurrentModificationException.
				alRunningWh.forEach(v -> WMSReplenPickAgent.hmWhTrans.remove(v));
			}
			
		}
		catch (Exception e) {
			Common.createErrorLog(e.toString(), "Replen Pick Process - TimerCheck");
		}
		finally {
			MySQL.closeConnection(mysqlConn);
		}
	}
}
