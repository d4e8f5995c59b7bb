/*
 * Drives the VHIM create and update beans over JMS: each request carries TEMPLATE_ID and
 * REQUEST_ID properties, replies are awaited for up to 20 s on a temporary queue or the response
 * topic, and the audit row is read from the database. Two tests call the bean's create and remove
 * hooks directly, checking that a failed context load is logged and that removal closes the
 * database sessions.
 */
package gov.va.med.cds.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.med.cds.BackEndTestSupport;
import gov.va.med.cds.standin.Settings;
import gov.va.med.cds.testharness.vhim400.TemplateIdHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CdsVhimClinicalDataMdbTest {

	private Session session;

	@Before
	public void openSession() throws Exception {
		// Each test gets its own session on the connection shared by the run, and closes it
		// afterwards.
		session = BackEndTestSupport.session();
	}

	@After
	public void closeSession() throws Exception {
		session.close();
	}

	private void send(String queue, Message message, Destination replyTo) throws Exception {
		message.setJMSReplyTo(replyTo);
		// Queue names come from settings keys. A null reply-to sends the message with no reply
		// destination.
		session.createProducer(session.createQueue(Settings.get(queue))).send(message);
	}

	private static String document(String requestId) {
		return "<vitalSignObservationEvent><requestId>" + requestId + "</requestId></vitalSignObservationEvent>";
	}

	private Message request(Message message, String requestId) throws Exception {
		message.setStringProperty("TEMPLATE_ID", TemplateIdHelper.VITALSIGNS_CREATE_TEMPLATE_ID);
		message.setStringProperty("REQUEST_ID", requestId);
		return message;
	}

	@Test
	public void createRepliesToTheReplyToWithTheServiceResponseAndAuditsTheRequest() throws Exception {
		// A fresh id keeps replies and audit rows of other tests and runs from matching.
		String requestId = TemplateIdHelper.getUniqueIdentifier();
		Destination replyTo = session.createTemporaryQueue();
		MessageConsumer replies = session.createConsumer(replyTo);
		send("queue.vhim.create", request(session.createTextMessage(document(requestId)), requestId), replyTo);

		// receive returns null when no reply comes within 20000 ms, so the following assertion
		// then fails.
		TextMessage reply = (TextMessage) replies.receive(20000);
		assertEquals(TemplateIdHelper.VITALSIGNS_CREATE_TEMPLATE_ID, reply.getStringProperty("TEMPLATE_ID"));
		assertEquals(requestId, reply.getStringProperty("REQUEST_ID"));
		assertTrue(reply.getText(), reply.getText().contains(document(requestId)));
		// queryForMap needs exactly one row, and reading it right after the reply needs the audit
		// to be written by then.
		Map<String, Object> audit = BackEndTestSupport.database()
				.queryForMap("SELECT TEMPLATE_ID, AUDIT_TEXT FROM AUDIT_LOG WHERE REQUEST_ID = ?", requestId);
		assertEquals(TemplateIdHelper.VITALSIGNS_CREATE_TEMPLATE_ID, audit.get("TEMPLATE_ID"));
		assertEquals(document(requestId), audit.get("AUDIT_TEXT"));
	}

	@Test
	public void updateOfABytesMessageWithoutReplyToRepliesOnTheResponseTopic() throws Exception {
		String requestId = TemplateIdHelper.getUniqueIdentifier();
		// The topic consumer is made before sending, because a non-durable subscriber gets only
		// messages published after it exists.
		MessageConsumer topic = session.createConsumer(session.createTopic(Settings.get("topic.vhim.response")));
		BytesMessage message = session.createBytesMessage();
		message.writeBytes(document(requestId).getBytes());
		send("queue.vhim.update", request(message, requestId), null);

		TextMessage reply = (TextMessage) topic.receive(20000);
		assertEquals(requestId, reply.getStringProperty("REQUEST_ID"));
		assertTrue(reply.getText(), reply.getText().contains(document(requestId)));
	}

	@Test
	public void aBlankRequestGetsTheServiceErrorResponse() throws Exception {
		String requestId = TemplateIdHelper.getUniqueIdentifier();
		Destination replyTo = session.createTemporaryQueue();
		MessageConsumer replies = session.createConsumer(replyTo);
		// A body of a single space is a blank request.
		send("queue.vhim.create", request(session.createTextMessage(" "), requestId), replyTo);

		TextMessage reply = (TextMessage) replies.receive(20000);
		assertEquals(requestId, reply.getStringProperty("REQUEST_ID"));
		assertTrue(reply.getText(), reply.getText().contains("<fatalError>"));
	}

	@Test
	public void aMessageWithoutBodyOrPropertiesGetsTheEmptyClinicalDocument() throws Exception {
		Destination replyTo = session.createTemporaryQueue();
		MessageConsumer replies = session.createConsumer(replyTo);
		// With no body and no properties, the reply must carry the defaults CdsResponse400 and
		// NO_REQUEST_ID.
		send("queue.vhim.create", session.createMessage(), replyTo);

		TextMessage reply = (TextMessage) replies.receive(20000);
		assertEquals("CdsResponse400", reply.getStringProperty("TEMPLATE_ID"));
		assertEquals("NO_REQUEST_ID", reply.getStringProperty("REQUEST_ID"));
		assertTrue(reply.getText(), reply.getText().contains("<templateId>CdsResponse400</templateId><requestId>NO_REQUEST_ID</requestId></clinicalData>"));
	}

	@Test
	public void aContextThatFailsToLoadIsLogged() {
		final List<LogRecord> records = new ArrayList<LogRecord>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger logger = Logger.getLogger(CdsVhimCreateClinicalDataMdb.class.getName());
		logger.addHandler(handler);
		String jdbcUrl = System.getProperty("jdbc.url");
		// IFEXISTS=TRUE makes H2 refuse to create a missing database, so loading the bean's
		// context fails.
		System.setProperty("jdbc.url", "jdbc:h2:./target/no-such-db;IFEXISTS=TRUE");
		try {
			// onEjbCreate must not throw here: the failure is expected as exactly one SEVERE
			// record that names the database.
			new CdsVhimCreateClinicalDataMdb().onEjbCreate();
		} finally {
			System.setProperty("jdbc.url", jdbcUrl);
			logger.removeHandler(handler);
		}
		assertEquals(1, records.size());
		assertEquals(Level.SEVERE, records.get(0).getLevel());
		assertTrue(records.get(0).getMessage(), records.get(0).getMessage().contains("no-such-db"));
	}

	@Test
	public void aRemovedBeanClosesTheDatabaseConnectionsOfItsContext() {
		// H2 lists one row per open session, including the one this query runs in.
		String sessions = "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS";
		JdbcTemplate database = BackEndTestSupport.database();
		int before = database.queryForObject(sessions, Integer.class);
		CdsVhimCreateClinicalDataMdb bean = new CdsVhimCreateClinicalDataMdb();
		bean.onEjbCreate();
		bean.onEjbRemove();
		// An equal count means every connection the bean's context opened was closed by
		// onEjbRemove.
		assertEquals(before, (int) database.queryForObject(sessions, Integer.class));
	}
}
