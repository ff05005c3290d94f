/*
 * Opens and closes JDBC connections and statements, logging each failure through
 * Common.createErrorLog instead of throwing it. Callers get null from a failed open and must check
 * for it.
 */
package com.solnerio.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {
	/**
	 * Loads the driver class by name before asking DriverManager for a connection. A missing
	 * driver class or a refused connection is logged and the method returns null.
	 */
	public static Connection mysqlConnection(String dbDriver, String dbConnection, String dbUser, String dbPassword ) {
		Connection mysqlConn = null;
		try {
			Class.forName(dbDriver);
			mysqlConn = DriverManager.getConnection(dbConnection,dbUser,dbPassword);
		} catch (ClassNotFoundException e) {
			Common.createErrorLog(e.toString(),"Open Conn");
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(),"Open Conn");
		}
		return mysqlConn;
	}
	/**
	 * TO close Database Connection
	 */
	public static void closeConnection(Connection mysqlConn) {
		try {
			// Skips null or already closed connections, so a repeated close does nothing.
			if (mysqlConn != null && !mysqlConn.isClosed()) {
				mysqlConn.close();
			}
		} catch (NullPointerException e) {
			Common.createErrorLog(e.toString(),"Close Conn Null");
		} catch (Exception ex) {
			Common.createErrorLog( ex.toString(),"Close Conn");
		}
	}
	/**
	 * TO close a Statement with its result sets
	 */
	public static void closeStatement(Statement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			Common.createErrorLog(e.toString(),"Close Statement");
		}
	}

}
