/*
 * Runs on each timer tick: opens a fresh connection, asks AgentPutProcessSP for pending tasks,
 * then starts one named thread for each warehouse in WMSPutAgent.hmWhTrans that has no live
 * thread. Warehouses that were started are removed from the map afterwards, and the connection is
 * closed in finally whatever happens.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimerTask;

class TimerCheck extends TimerTask 
{
    @Override
    public void run()
    {
        Connection mysqlConn = null;
        try
        {
            mysqlConn = WMSPutAgent.mysqlConnection();
            AgentPutProcessSP agentPutSPObj = new AgentPutProcessSP(mysqlConn);
            agentPutSPObj.getPendingAgentTasks();

            ArrayList<String> alRunningWh = new ArrayList<>();
            // Dropping finished threads first lets a warehouse whose previous thread has ended get
            // a new one on this tick.
            WMSPutAgent.alWhThread.removeIf(t -> !t.isAlive());
            if(!WMSPutAgent.hmWhTrans.isEmpty())
            {
                WMSPutAgent.hmWhTrans.forEach((k, v)->{
                    if(WMSPutAgent.alWhThread.isEmpty())
                    {
                        ThreadNaming thdWh = new ThreadNaming(v, k); 
                        WMSPutAgent.alWhThread.add(thdWh);
                        alRunningWh.add(k);
                        thdWh.start();                        
                    } 
                    else 
                    {
                        ThreadNaming thdWh = new ThreadNaming(v, k); 
                        // Example: with a live thread named A and map keys A and B, only B starts;
                        // A's entry stays in the map for a later tick.
                        if(WMSPutAgent.alWhThread.stream().noneMatch(t -> t.getName().equals(k)))
                        {
                            WMSPutAgent.alWhThread.add(thdWh);
                            alRunningWh.add(k);
                            thdWh.start();

                        }
                    }
                    
                });
            }
            // Removal waits until here because removing keys inside hmWhTrans.forEach would throw
            // ConcurrentModificationException.
            if(alRunningWh.size() > 0)
            {
                alRunningWh.forEach(v -> {WMSPutAgent.hmWhTrans.remove(v);});
            }
        }
        catch(Exception e)
        {
            Common.createErrorLog(e.toString(), "Put Process - TimerCheck");
        }
        finally {
            MySQL.closeConnection(mysqlConn);
        }
    }

}
