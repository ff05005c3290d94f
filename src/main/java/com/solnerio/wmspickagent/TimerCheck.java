/*
 * Runs on each timer tick. It opens a connection, asks for pending agent tasks, removes finished
 * threads from WMSPickAgent.alWhThread, then starts one ThreadNaming thread for each warehouse in
 * hmWhTrans that has no live thread with the same name.
 */
package com.solnerio.wmspickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimerTask;

class TimerCheck extends TimerTask{
    public void run(){
        Connection mysqlConn = null;
        try {       
            mysqlConn = WMSPickAgent.mysqlConnection();
            AgentPickProcessSP agentPickSPObj = new AgentPickProcessSP(mysqlConn);
            agentPickSPObj.getPendingAgentTasks();

            ArrayList<String> alRunningWh = new ArrayList<>();

            // Dead threads are removed first, so a warehouse whose earlier thread has finished can
            // be started again on this tick.
            WMSPickAgent.alWhThread.removeIf(t -> !t.isAlive());
            if(!WMSPickAgent.hmWhTrans.isEmpty()){
                WMSPickAgent.hmWhTrans.forEach((k,v) -> {
                    // With no live threads there can be no name clash, so the warehouse is started
                    // without a name check.
                    if(WMSPickAgent.alWhThread.isEmpty()){
                        ThreadNaming thdWh = new ThreadNaming(v, k);
                        WMSPickAgent.alWhThread.add(thdWh);
                        alRunningWh.add(k);
                        thdWh.start();
                    }else{
                        ThreadNaming thdWh = new ThreadNaming(v, k);
                        if(WMSPickAgent.alWhThread.stream().noneMatch(t -> t.getName().equals(k))){
                            WMSPickAgent.alWhThread.add(thdWh);
                            alRunningWh.add(k);
                            thdWh.start();
                        }
                    }
                });
            }

            // Keys are removed after forEach finishes, because removing them from the HashMap
            // during forEach would throw ConcurrentModificationException. Warehouses that were
            // skipped keep their tasks for a later tick.
            if(alRunningWh.size()>0){
                alRunningWh.forEach((v) -> {
                    WMSPickAgent.hmWhTrans.remove(v);
                });
            }
        } catch (Exception e) {
            Common.createErrorLog(e.toString(),"Pick Process - TimerCheck");
        } finally {
            // The per-tick connection is closed on every path; the started threads do not receive
            // it.
            MySQL.closeConnection(mysqlConn);
        }
    }
}
