/*
 * Starts the shared back end if needed, sends one request without a body, and returns the status
 * code and body as one string, such as "200 true".
 */
package gov.va.med.cds;

import gov.va.med.cds.standin.Settings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Calls the back end's REST resources on this machine.
 */
public final class HttpTestSupport {

	private HttpTestSupport() {
	}

	/** @param query name and value pairs */
	public static String call(String method, String path, String... query) throws Exception {
		BackEndTestSupport.server();
		StringBuilder url = new StringBuilder("http://localhost:" + Settings.get("http.port") + path);
		for (int i = 0; i < query.length; i += 2) {
			// The query must hold an even count of strings, or query[i + 1] runs past the end.
			// Only values are URL-encoded, and names go in as given.
			url.append(i == 0 ? '?' : '&').append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
		connection.setRequestMethod(method);
		// From status 400 up, the error stream is read so the body comes back instead of an
		// exception. It can be null, which the loop checks.
		try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; in != null && (read = in.read(buffer)) > 0;) {
				body.write(buffer, 0, read);
			}
			return connection.getResponseCode() + " " + body.toString("UTF-8");
		}
	}
}
