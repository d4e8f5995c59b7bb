/*
 * Every value is taken from the LogEvent in the constructor, so the event can be stored without
 * keeping the LogEvent. The level is kept as its string name.
 */
package gov.va.med.cds.log4j;

import gov.va.med.cds.util.LogMessageUtil;

import java.util.Date;
import java.util.regex.Matcher;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.impl.ThrowableProxy;

/**
 * A log4j event as the logger MDB stores it. The domain, request id and application name are read
 * from a message built by LogMessageUtil; a message built otherwise is kept whole, with an empty
 * domain.
 */
public class ApplicationLogEvent {

	private final Date eventTime;
	private final String level;
	private final String loggerName;
	private final String message;
	private final String stackTrace;
	/**
	 * Stays empty, not null, when the message has no prefix, while requestId and appName stay
	 * null.
	 */
	private String domainName = "";
	private String requestId;
	private String appName;

	public ApplicationLogEvent(LogEvent logEvent) {
		this.eventTime = new Date(logEvent.getTimeMillis());
		this.level = String.valueOf(logEvent.getLevel());
		this.loggerName = logEvent.getLoggerName();
		// Both a null message object and a null text end up as an empty message below.
		String text = (logEvent.getMessage() == null) ? null : logEvent.getMessage().getFormattedMessage();
		Matcher parts = LogMessageUtil.parseMessage(text);
		if (parts != null) {
			this.domainName = parts.group(1);
			// Empty prefix values become null. For example, "[domain=Lab][requestId=][appName=CDS]
			// done" gives domain Lab, request id null, app name CDS and message "done".
			this.requestId = emptyToNull(parts.group(2));
			this.appName = emptyToNull(parts.group(3));
			text = parts.group(4);
		}
		this.message = (text == null) ? "" : text;
		ThrowableProxy thrownProxy = logEvent.getThrownProxy();
		// The stack trace is null when the event carries no throwable.
		this.stackTrace = (thrownProxy == null) ? null : thrownProxy.getExtendedStackTraceAsString();
	}

	private static String emptyToNull(String value) {
		return value.isEmpty() ? null : value;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getLevel() {
		return level;
	}

	public String getLoggerName() {
		return loggerName;
	}

	public String getMessage() {
		return message;
	}

	public String getStackTrace() {
		return stackTrace;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getAppName() {
		return appName;
	}
}
