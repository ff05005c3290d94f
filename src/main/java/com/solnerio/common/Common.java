/*
 * Appends timestamped lines to log files in a logs folder under the working directory. Both public
 * loggers build a line and hand it to one synchronized writer. If the file can't be written, that
 * writer prints the line and the exception to standard error instead.
 */
package com.solnerio.common;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class Common {

	private static final DateTimeFormatter dtFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/**
	 * Appends an error line to logs/error.log under the working directory
	 */
	public static void createErrorLog(String msg, String where) {
		writeLog("error", getDateTime() + " - " + where + " - " + msg);
	}

	/**
	 * Appends a line to logs/<warehouseCode>.log under the working directory
	 */
	public static void createLogs(String warehouseCode, String msg, String dateTime) {
		// A null or empty caller time falls back to the current time, for example 2024-05-01
		// 09:30:00.
		if (dateTime == null || dateTime.equals("")) {
			dateTime = getDateTime();
		}
		writeLog(warehouseCode, dateTime + " - " + msg);
	}

	public static String getDateTime() {
		return dtFormat.format(LocalDateTime.now());
	}

	/**
	 * Synchronized so that lines from different threads are not interleaved within one file.
	 */
	private static synchronized void writeLog(String fileName, String line) {
		File logDir = new File(System.getProperty("user.dir"), "logs");
		// Creates the folder if it is missing; if that fails, the open below throws and the line
		// goes to standard error.
		logDir.mkdirs();
		try (PrintWriter pwLog = new PrintWriter(new FileWriter(new File(logDir, fileName + ".log"), true))) {
			pwLog.println(line);
		} catch (IOException e) {
			System.err.println(line + " (" + e + ")");
		}
	}
}
