/*
 * Entry point: loads database and timer settings from ReadConfigProperties, then schedules
 * TimerCheck to run at once and repeatedly at that interval. Its public static map, thread list
 * and formatter are the state shared with TimerCheck and ThreadNaming.
 */
package com.solnerio.wmsputagent;

import com.solnerio.common.Common;
import com.solnerio.common.MySQL;
import com.solnerio.common.ReadConfigProperties;

import java.sql.Connection;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class WMSPutAgent {

    private static String dbDriver;
    private static String dbConnection;
    private static String dbUser;
    private static String dbPassword;
    private static long tmrInterval;
    /**
     * Keyed by warehouse code; TimerCheck starts one thread per key and removes the key once its
     * thread has started.
     */
    public static HashMap<String, ArrayList<AgentTasks>> hmWhTrans = new HashMap<>();
    public static ArrayList<ThreadNaming> alWhThread = new ArrayList<>();
    public static DateTimeFormatter dtFormat = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    
    public static void main(String[] args) 
    {
        try 
        {
            ReadConfigProperties rcpConfig = new ReadConfigProperties(); 
            dbDriver = rcpConfig.getDbDriver();
            dbConnection = rcpConfig.getAgentDbConnectionUrl();
            dbUser = rcpConfig.getDbUser();
            dbPassword = rcpConfig.getDbPassowrd();
            // The config value is converted to milliseconds, e.g. 5 becomes 5 * 60 * 1000 = 300000
            // ms between runs.
            tmrInterval = (long) (rcpConfig.getTimerInterval() * 60 * 1000);
            
            Timer tmrAgentProcess = new Timer();
            // A non-positive interval makes schedule throw; that is logged below and leaves no
            // timer running. Otherwise the Timer's non-daemon thread keeps the program alive after
            // main returns.
            tmrAgentProcess.schedule(new TimerCheck(), 0, tmrInterval);
            
            System.out.println("Starting WMS Put Agent");
        
        } catch(Exception e) {
            Common.createErrorLog(e.toString(), "Put Process - Main");
        }
         
    }
    
    /**
     * Opens a new connection from the stored settings on every call; the caller must close it, as
     * TimerCheck does in finally.
     */
    public static Connection mysqlConnection()
    {
        return MySQL.mysqlConnection(dbDriver, dbConnection, dbUser, dbPassword);
    }
}
