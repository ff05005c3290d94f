/*
 * Thread named after a warehouse code that runs PutProcess over that warehouse's task list.
 * TimerCheck matches live threads by this name so that it does not start a second thread for the
 * same warehouse.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;

import java.time.LocalDateTime;
import java.util.ArrayList;

class ThreadNaming extends Thread
{
    String whCode;
    ArrayList<AgentTasks> alWhTask;
    ThreadNaming(ArrayList<AgentTasks> alWhTask, String whCode)
    {
        super(whCode);
        this.whCode = whCode;
        this.alWhTask = alWhTask;
    }
    @Override
    public void run()
    {
        try
        {
            PutProcess putProces = new PutProcess();
            putProces.initiatePutProcess(alWhTask, whCode);
        }
        catch(NullPointerException e)
        {
            Common.createErrorLog(e.toString(), "Put Process - TimerCheck Run");
        }
        // Logged and printed after the put process returns, including after a caught
        // NullPointerException; any other exception ends the thread before this point.
        Common.createLogs(whCode, "Put Thread is running.....", WMSPutAgent.dtFormat.format(LocalDateTime.now()));
        System.out.println("Put Thread is running....."+whCode);
    }
        
        
}
