/*
 * Runs the replenishment pick process for one warehouse on its own thread, named after the
 * warehouse code so TimerCheck can tell whether that warehouse already has a live worker.
 */
package com.solnerio.wmsreplenpickagent;

import com.solnerio.common.Common;

import java.time.LocalDateTime;
import java.util.ArrayList;

class ThreadNaming extends Thread {
	String whCode;
	ArrayList<AgentTasks> alWhTask;
	
	ThreadNaming(
			ArrayList<AgentTasks> alWhTask,
			String whCode
			){
		super(whCode);
		this.whCode = whCode;
		this.alWhTask = alWhTask;
	}
	
	@Override
	public void run() {
		try {
			ReplenPickProcess replenPickProcess = new ReplenPickProcess();
			replenPickProcess.initiateReplenPickProcess(alWhTask, whCode);
		} catch (NullPointerException e) {
			// Only NullPointerException is caught; any other exception ends the thread before the
			// log lines below run.
			Common.createErrorLog(e.toString(), "Replen Pick Process - TimerCheck Run");
		}
		Common.createLogs(
				whCode,
				"Replen Pick Thread is running.....",
				WMSReplenPickAgent.dtFormat.format(LocalDateTime.now())
				);
		System.out.println("Replen Pick Thread is running....." + whCode);
	}
	
}
