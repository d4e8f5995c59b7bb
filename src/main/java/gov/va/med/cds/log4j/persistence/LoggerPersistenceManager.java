/*
 * Inserts one APPLICATION_LOG row per event through the JdbcTemplate that JdbcDaoSupport supplies,
 * converting only the event time to a SQL timestamp.
 */
package gov.va.med.cds.log4j.persistence;

import gov.va.med.cds.log4j.ApplicationLogEvent;

import java.sql.Timestamp;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Stores application log events as rows of APPLICATION_LOG.
 */
public class LoggerPersistenceManager extends JdbcDaoSupport implements LoggerPersistenceManagerInterface {

	public void persistApplicationLogEvent(ApplicationLogEvent event) {
		// The column list and the eight arguments must stay in the same order; a message without a
		// prefix stores an empty domain name.
		getJdbcTemplate().update(
				"INSERT INTO APPLICATION_LOG (EVENT_TIME, LOG_LEVEL, LOGGER_NAME, MESSAGE, STACK_TRACE, DOMAIN_NAME, REQUEST_ID, APP_NAME)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				new Timestamp(event.getEventTime().getTime()), event.getLevel(), event.getLoggerName(), event.getMessage(),
				event.getStackTrace(), event.getDomainName(), event.getRequestId(), event.getAppName());
	}
}
