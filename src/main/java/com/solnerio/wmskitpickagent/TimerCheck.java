/*
 * On each timer tick this opens a connection and asks AgentKitPickProcessSP for pending agent
 * tasks. It then starts one ThreadNaming per warehouse key in the shared WMSKitPickAgent.hmWhTrans
 * map, unless a live thread with that name is already listed. Dead threads are pruned first.
 * Warehouses that got a thread are removed from the map afterwards, so their tasks are not handed
 * out again. Warehouses skipped because a thread is still running stay in the map for a later
 * tick.
 */
package com.solnerio.wmskitpickagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimerTask;

class TimerCheck extends TimerTask {

    public void run() {

        Connection mysqlConn = null;
        try {

            mysqlConn = WMSKitPickAgent.mysqlConnection();
            AgentKitPickProcessSP agentPickSPObj = new AgentKitPickProcessSP(mysqlConn);
            agentPickSPObj.getPendingAgentTasks();

            ArrayList<String> alRunningWh = new ArrayList<>();

            // Pruning finished threads first lets a warehouse whose previous run has ended get a
            // new thread on this same tick.
            WMSKitPickAgent.alWhThread.removeIf(t -> !t.isAlive());
            if (!WMSKitPickAgent.hmWhTrans.isEmpty()) {
                WMSKitPickAgent.hmWhTrans.forEach((k, v) -> {
                    ThreadNaming thdWh;
                    if (WMSKitPickAgent.alWhThread.isEmpty()) {
                        thdWh = new ThreadNaming(v, k);
                        WMSKitPickAgent.alWhThread.add(thdWh);
                        alRunningWh.add(k);
                        thdWh.start();
                    } else {
                        thdWh = new ThreadNaming(v, k);
                        // The match is by thread name, which ThreadNaming sets to the warehouse
                        // code. For example, a live thread named for a warehouse blocks a second
                        // thread for that warehouse.
                        if (WMSKitPickAgent.alWhThread.stream().noneMatch(t -> t.getName().equals(k))) {
                            WMSKitPickAgent.alWhThread.add(thdWh);
                            alRunningWh.add(k);
                            thdWh.start();
                        }
                    }
                });
            }

            // Keys are removed after forEach ends, because removing from a HashMap inside its own
            // forEach throws ConcurrentModificationException.
            if (alRunningWh.size() > 0) {
                alRunningWh.forEach((v) -> {
                    WMSKitPickAgent.hmWhTrans.remove(v);
                });
            }

        } catch (Exception e) {
            Common.createErrorLog(e.toString(), "Kit Pick Process - TimerCheck");
        } finally {
            // Closed in finally so each tick releases its connection even when the task lookup
            // throws.
            MySQL.closeConnection(mysqlConn);
        }
    }
}
