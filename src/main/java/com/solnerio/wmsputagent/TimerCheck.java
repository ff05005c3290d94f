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
        try
        {
            Connection mysqlConn = null;
            mysqlConn = WMSPutAgent.mysqlConnection();
            AgentPutProcessSP agentPutSPObj = new AgentPutProcessSP(mysqlConn);
            agentPutSPObj.getPendingAgentTasks();

            MySQL.closeConnection(mysqlConn);
            ArrayList<String> alRunningWh = new ArrayList<>();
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
                        if(!WMSPutAgent.alWhThread.contains(thdWh))
                        {
                            WMSPutAgent.alWhThread.add(thdWh);
                            alRunningWh.add(k);
                            thdWh.start();

                        }
                    }
                    
                });
            }
            if(alRunningWh.size() > 0)
            {
                alRunningWh.forEach(v -> {WMSPutAgent.hmWhTrans.remove(v);});
            }
        }
        catch(Exception e)
        {
            Common.createErrorLog(e.toString(), "Put Process - TimerCheck");
        }
    }

}
