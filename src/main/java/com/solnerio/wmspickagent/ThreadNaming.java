/*
 * Runs the pick process for one warehouse on its own thread. The thread's name is the warehouse
 * code, which is what TimerCheck matches against to avoid starting a second thread for that
 * warehouse.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;

import java.time.LocalDateTime;
import java.util.ArrayList;

class ThreadNaming extends Thread {
    String whCode;
    ArrayList<AgentTasks> alWhTask;

    ThreadNaming(ArrayList<AgentTasks> alWhTask, String whCode){
        // Passing the code to the Thread constructor makes getName() return it, and TimerCheck's
        // duplicate check depends on that.
        super(whCode);
        this.whCode = whCode;
        this.alWhTask = alWhTask;
    }

    public void run(){
        try {
            PickProcess pickProces = new PickProcess();
            pickProces.initiatePickProcess(alWhTask,whCode);
        } catch (NullPointerException e) {
            // Null pointer failures are logged here so the thread can still finish and write its
            // completion log. Other exceptions are not caught and end the thread without that log.
            Common.createErrorLog(e.toString(),"Pick Process - TimerCheck Run");
        }

        Common.createLogs(whCode,"Pick Thread is running.....", WMSPickAgent.dtFormat.format(LocalDateTime.now()));
        System.out.println("Pick Thread is running....." + whCode);
    }
}
