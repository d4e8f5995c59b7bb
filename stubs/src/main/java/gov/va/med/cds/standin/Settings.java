/*
 * Part of the stand-ins: reads the back end's one settings file, backend.properties, where a
 * -Dname=value overrides any entry.
 */
package gov.va.med.cds.standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class Settings {

	private static final Properties PROPERTIES = new Properties();

	static {
		try (InputStream in = Settings.class.getResourceAsStream("/backend.properties")) {
			PROPERTIES.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("backend.properties cannot be read", e);
		}
	}

	private Settings() {
	}

	public static String get(String name) {
		return System.getProperty(name, PROPERTIES.getProperty(name));
	}
}
