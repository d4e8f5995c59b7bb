/*
 * Tests the message-driven handler that takes HL7 messages from the FPDS write queue. It checks
 * their MSH fields, records valid ones in CDS_AUDIT_CLOB_STORE, and forwards them to the VistA
 * listener named in MSH-6. Commit acknowledgements go back on an ack queue. Each test opens a JMS
 * session and a local VistA listener whose port is read back with getPort and written into MSH-6.
 * Messages are sent with send, and acknowledgements are picked out by correlation id with
 * acknowledgement.
 */
package gov.va.med.repositories.fpds.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.cds.BackEndTestSupport;
import gov.va.med.cds.standin.Settings;
import gov.va.med.cds.standin.VistaHl7ListenerStandIn;

import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;

import javax.jms.BytesMessage;
import javax.jms.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FpdsVistAHl7CreateRequestMdbTest {

	private static final String NOW = "20261217143000-0500";
	private Session session;
	private VistaHl7ListenerStandIn vista;

	@Before
	public void start() throws Exception {
		session = BackEndTestSupport.session();
		vista = new VistaHl7ListenerStandIn(0);
	}

	@After
	public void stop() throws Exception {
		vista.close();
		session.close();
	}

	/**
	 * Builds an ORU^R01 message with the sending application in MSH-3 and the receiving host:port
	 * at facility 500 in MSH-6. MSH-7 holds the date/time and MSH-10 the control id, which the
	 * tests use as the request id that acknowledgements are correlated by.
	 */
	private static String hl7(String sendingApplication, String dateTime, String host, String controlId) {
		return "MSH|^~\\&|" + sendingApplication + "|500^sender.host^DNS|VISTA|500^" + host + "^DNS|" + dateTime + "||ORU^R01|"
				+ controlId + "|P|2.4\rPID|||1012345678V123456^^^USVHA^NI\rOBX|1|NM|8310-5^TEMP||98.6\r";
	}

	private void send(String hl7) throws Exception {
		session.createProducer(session.createQueue(Settings.get("queue.fpds.hl7.write"))).send(session.createTextMessage(hl7));
	}

	private String acknowledgement(String queue, String requestId, long timeoutMillis) throws Exception {
		// The selector takes only a message whose JMSCorrelationID equals the request id, so
		// acknowledgements for other messages stay on the queue. receive returns null when the
		// timeout runs out.
		BytesMessage ack = (BytesMessage) session.createConsumer(session.createQueue(queue),
				"JMSCorrelationID = '" + requestId + "'").receive(timeoutMillis);
		if (ack == null) {
			return null;
		}
		byte[] body = new byte[(int) ack.getBodyLength()];
		ack.readBytes(body);
		// ISO-8859-1 maps each byte to one character.
		return new String(body, "ISO-8859-1");
	}

	private static boolean audited(String requestId) {
		return !BackEndTestSupport.database()
				.queryForList("SELECT ID FROM CDS_AUDIT_CLOB_STORE WHERE REQUEST_ID = ?", requestId).isEmpty();
	}

	@Test
	public void aValidMessageIsAuditedAndSentToItsVistaAndItsCommitAcceptIsNotPublished() throws Exception {
		String requestId = UUID.randomUUID().toString();
		String marker = UUID.randomUUID().toString();
		String hl7 = hl7("CLIENT", NOW, "localhost:" + vista.getPort(), requestId);
		send(hl7);
		// The marker message has an empty sending application, so it draws a reject. Once that
		// reject has arrived, the short 500 ms wait shows that no acknowledgement was published
		// for the first message.
		send(hl7("", NOW, "localhost:" + vista.getPort(), marker));

		assertTrue(acknowledgement(Settings.get("queue.fpds.ack"), marker, 20000).contains("MSA|CR|" + marker));
		assertNull(acknowledgement(Settings.get("queue.fpds.ack"), requestId, 500));
		assertEquals(hl7, vista.getReceived().get(0));
		Map<String, Object> audit = BackEndTestSupport.database()
				.queryForMap("SELECT * FROM CDS_AUDIT_CLOB_STORE WHERE REQUEST_ID = ?", requestId);
		assertEquals(hl7, audit.get("MESSAGE"));
		// The audit row keeps the template id, facility 500 and the message time from MSH-7
		// unchanged.
		assertEquals("<<VISTA_HL7LISTENER_WRITE>>", audit.get("TEMPLATE_ID"));
		assertEquals("500", audit.get("FACILITY_ID"));
		assertEquals(NOW, audit.get("RECORD_UPDATE_TIME"));
	}

	@Test
	public void aMessageFailingMshChecksIsRejectedToItsSendersDestinationAndNeitherSentNorAudited() throws Exception {
		String requestId = UUID.randomUUID().toString();
		// An empty MSH-3 and an MSH-7 that is not an HL7 timestamp are both reported in the one
		// reject.
		send(hl7("", "2026-12-17", "localhost:" + vista.getPort(), requestId));
		String reject = acknowledgement(Settings.get("queue.fpds.ack"), requestId, 20000);
		// The reject's MSH swaps sender and receiver: it comes from VISTA at the message's
		// receiving host and goes to the original sender's facility.
		assertTrue(reject, reject.startsWith("MSH|^~\\&|VISTA|500^localhost:" + vista.getPort() + "^DNS||500^sender.host^DNS|"));
		assertTrue(reject, reject.contains("\rMSA|CR|" + requestId + "|Sending Application  (MSH-3-1) is missing"));
		assertTrue(reject, reject.contains("MessageDateTime (MSH-7-1) is an invalid date"));

		String mappedRequestId = UUID.randomUUID().toString();
		// With sending application HMP, the reject goes to the ack queue name with .HMP appended.
		send(hl7("HMP", "", "localhost:" + vista.getPort(), mappedRequestId));
		assertTrue(acknowledgement(Settings.get("queue.fpds.ack") + ".HMP", mappedRequestId, 20000)
				.contains("MessageDateTime (MSH-7-1) is missing"));

		assertTrue(vista.getReceived().isEmpty());
		assertFalse(audited(requestId) || audited(mappedRequestId));
	}

	@Test
	public void anUnreachableVistaGivesACommitRejectNamingTheConnectionFailure() throws Exception {
		int closedPort;
		// Opening and closing a server socket on port 0 yields a port that nothing listens on any
		// more, so a connection to it is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		String requestId = UUID.randomUUID().toString();
		send(hl7("CLIENT", NOW, "localhost:" + closedPort, requestId));
		String reject = acknowledgement(Settings.get("queue.fpds.ack"), requestId, 20000);
		assertTrue(reject, reject.contains("MSA|CR|" + requestId + "|") && reject.contains("Connection refused"));
	}
}
