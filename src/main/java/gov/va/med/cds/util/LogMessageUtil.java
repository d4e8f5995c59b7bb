package gov.va.med.cds.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds log messages that carry the domain, request id and application name in a fixed prefix,
 * "[domain=D][requestId=R][appName=A] message", so that the logger MDB can read them back out.
 * A null value is written as an empty one.
 */
public class LogMessageUtil {

	private static final Pattern MESSAGE_PATTERN = Pattern.compile(
			"^\\[domain=([^\\]]*)\\]\\[requestId=([^\\]]*)\\]\\[appName=([^\\]]*)\\] (.*)$", Pattern.DOTALL);

	private LogMessageUtil() {
	}

	public static String buildMessage(String domain, String requestId, String appName, String message) {
		return String.format("[domain=%s][requestId=%s][appName=%s] %s", valueOf(domain), valueOf(requestId),
				valueOf(appName), valueOf(message));
	}

	/**
	 * @return the matcher of a message built by buildMessage, or null for any other text.
	 */
	public static Matcher parseMessage(String builtMessage) {
		Matcher matcher = MESSAGE_PATTERN.matcher(builtMessage == null ? "" : builtMessage);
		return matcher.matches() ? matcher : null;
	}

	private static String valueOf(String value) {
		return value == null ? "" : value;
	}
}
