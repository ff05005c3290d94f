/*
 * Runs one warehouse's task list on its own thread, named after the warehouse code so the
 * scheduler can tell whether that warehouse already has a live worker.
 */
package com.solnerio.wmskitpickagent;

import com.solnerio.common.Common;

import java.time.LocalDateTime;
import java.util.ArrayList;

class ThreadNaming extends Thread{

    String whCode;
    ArrayList<AgentTasks> alWhTask;

    ThreadNaming(ArrayList<AgentTasks> alWhTask, String whCode) {
        super(whCode);
        this.whCode = whCode;
        this.alWhTask = alWhTask;
    }

    @Override
    public void run() {
        try {
            KitPickProcess pickProces = new KitPickProcess();
            pickProces.initiatePickProcess(alWhTask, whCode);
        } catch (NullPointerException e) {
            Common.createErrorLog(e.toString(), "Kit Pick Process - TimerCheck Run");
        }

        Common.createLogs(whCode, "Kit Pick Thread is running.....", WMSKitPickAgent.dtFormat.format(LocalDateTime.now()));
        System.out.println("Kit Pick Thread is running....." + whCode);
    }
}
