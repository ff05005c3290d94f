/*
 * Loads key/value settings from resources/config.properties once, in the constructor, and exposes
 * them through getters. A failed load is logged, not thrown, so the object still exists with an
 * empty property set. In that case every string getter returns null.
 */
package com.solnerio.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class ReadConfigProperties {

	private final Properties prop = new Properties();
	FileInputStream inputStream;
	public ReadConfigProperties() {
		try {
			// The path is built from user.dir, so the program must start in the directory that
			// contains resources.
			String propFileName = System.getProperty("user.dir") + "/resources/config.properties";
			inputStream = new FileInputStream(propFileName);

			if (inputStream != null) {
				prop.load(inputStream);
			} else {
				throw new FileNotFoundException("property file '" + propFileName + "' not found in the classpath");
			}
		} catch (Exception e) {
			Common.createErrorLog(e.toString(),"Read Config Properties");
		} finally {
			try {
				// the stream is null when the file could not be opened
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				Common.createErrorLog(e.toString(),"Read Config Properties");
			}
		}
	}

	public String getDbDriver() {
		return prop.getProperty("db.driver");
	}

	public String getAgentDbConnectionUrl() {
		return prop.getProperty("db.AgentconnectionUrl");
	}

	public String getWMSDbConnectionUrl() {
		return prop.getProperty("db.WMSconnectionUrl");
	}

	public String getWHDbConnectionUrl() {
		return prop.getProperty("db.WHconnectionUrl");
	}

	public String getDbUser() {
		return prop.getProperty("db.user");
	}

	public String getDbPassowrd() {
		return prop.getProperty("db.password");
	}

	/**
	 * Parses the raw text, so "30" gives 30.0. An absent key passes null to parseDouble, which
	 * throws NullPointerException; unparsable text throws NumberFormatException.
	 */
	public double getTimerInterval() {
		return Double.parseDouble(prop.getProperty("timer.interval"));
	}

}
