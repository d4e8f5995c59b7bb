/*
 * Sends serialized Log4j events and audit objects as object messages to the configured queues,
 * then polls the database for the rows the listening beans write.
 */
package gov.va.med.cds.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.cds.BackEndTestSupport;
import gov.va.med.cds.audit.AbstractAuditLog;
import gov.va.med.cds.standin.Settings;
import gov.va.med.cds.util.LogMessageUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.jms.Session;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.message.SimpleMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class LoggerAndReadAuditMdbTest {

	/** A read request's audit as the clinical data service sends it. */
	public static class ReadRequestAuditLog extends AbstractAuditLog {
		private static final long serialVersionUID = 1L;
	}

	private final JdbcTemplate database = BackEndTestSupport.database();
	private Session session;

	@Before
	public void openSession() throws Exception {
		session = BackEndTestSupport.session();
	}

	@After
	public void closeSession() throws Exception {
		session.close();
	}

	private void send(String queue, Serializable object) throws Exception {
		// The object goes as an ObjectMessage, which the shared connection factory can deserialize
		// because it is set to trust all packages.
		session.createProducer(session.createQueue(Settings.get(queue))).send(session.createObjectMessage(object));
	}

	private void logEvent(String domain, String requestId, String text, Throwable thrown) throws Exception {
		// The domain, request id, application name and text are packed into one message for the
		// logger to split into columns. The fixed time lets EVENT_TIME be compared exactly.
		send("queue.logger", Log4jLogEvent.newBuilder().setLoggerName("gov.va.med.cds.Test").setLevel(Level.ERROR)
				.setTimeMillis(1797500000000L).setThrown(thrown)
				.setMessage(new SimpleMessage(LogMessageUtil.buildMessage(domain, requestId, "CDS", text))).build());
	}

	private List<Map<String, Object>> rows(String table, String requestId) throws Exception {
		// Up to 200 polls 50 ms apart, about 10 s, because the rows are written asynchronously.
		for (int i = 0; i < 200; i++) {
			List<Map<String, Object>> rows = database.queryForList("SELECT * FROM " + table + " WHERE REQUEST_ID = ?", requestId);
			if (!rows.isEmpty()) {
				return rows;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + table + " row for " + requestId);
	}

	@Test
	public void loggerStoresTheEventWithItsDomainRequestIdAppNameAndStackTrace() throws Exception {
		String requestId = UUID.randomUUID().toString();
		// A text message that is not an event goes first, and the test passes only if it doesn't
		// stop the event after it from being stored.
		session.createProducer(session.createQueue(Settings.get("queue.logger"))).send(session.createTextMessage("not an event"));
		logEvent("VitalsignsCreate40020", requestId, "write failed", new IllegalStateException("no connection"));

		Map<String, Object> row = rows("APPLICATION_LOG", requestId).get(0);
		assertEquals("VitalsignsCreate40020", row.get("DOMAIN_NAME"));
		assertEquals("CDS", row.get("APP_NAME"));
		assertEquals("ERROR", row.get("LOG_LEVEL"));
		assertEquals("gov.va.med.cds.Test", row.get("LOGGER_NAME"));
		assertEquals("write failed", row.get("MESSAGE"));
		assertEquals(1797500000000L, ((java.sql.Timestamp) row.get("EVENT_TIME")).getTime());
		// The stored trace begins with the thrown exception's own toString.
		assertTrue((String) row.get("STACK_TRACE"), ((String) row.get("STACK_TRACE")).startsWith("java.lang.IllegalStateException: no connection"));
	}

	@Test
	public void uniqueConstraintViolationsOfThePharmacyDomainAreNotStored() throws Exception {
		String pharmacyRequestId = UUID.randomUUID().toString();
		String otherRequestId = UUID.randomUUID().toString();
		logEvent("PharmacyCreateOrUpdate40060", pharmacyRequestId, "ORA-00001: unique constraint violated", null);
		logEvent("VitalsignsCreate40020", otherRequestId, "ORA-00001: unique constraint violated", null);

		// The pharmacy row is checked only after the later event's row exists. With no throwable,
		// the stack trace column stays null.
		assertNull(rows("APPLICATION_LOG", otherRequestId).get(0).get("STACK_TRACE"));
		assertTrue(database.queryForList("SELECT ID FROM APPLICATION_LOG WHERE REQUEST_ID = ?", pharmacyRequestId).isEmpty());
	}

	@Test
	public void readAuditStoresTheAuditLog() throws Exception {
		ReadRequestAuditLog auditLog = new ReadRequestAuditLog();
		auditLog.setRequestId(UUID.randomUUID().toString());
		auditLog.setTemplateId("VitalsignsRead40010");
		auditLog.setAuditText("<filter/>");
		send("queue.read.audit", auditLog);

		Map<String, Object> row = rows("AUDIT_LOG", auditLog.getRequestId()).get(0);
		assertEquals("VitalsignsRead40010", row.get("TEMPLATE_ID"));
		assertEquals("<filter/>", row.get("AUDIT_TEXT"));
		assertEquals("ReadRequestAuditLog", row.get("AUDIT_TYPE"));
		// The audit time set inside the object must survive serialization and storage to the
		// millisecond.
		assertEquals(auditLog.getAuditTime().getTime(), ((java.sql.Timestamp) row.get("AUDIT_TIME")).getTime());
	}
}
