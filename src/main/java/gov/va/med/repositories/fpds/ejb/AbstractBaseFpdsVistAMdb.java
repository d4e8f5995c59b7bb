package gov.va.med.repositories.fpds.ejb;

import gov.va.med.cds.hapi.HL7Utility;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import javax.interceptor.Interceptors;
import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.ejb.interceptor.SpringBeanAutowiringInterceptor;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jndi.JndiTemplate;

/**
 * Abstract class handling reusable processing elements across FPDS VistA
 * transaction processing.
 *
 */
@Interceptors(SpringBeanAutowiringInterceptor.class)
public abstract class AbstractBaseFpdsVistAMdb {

	/**
	 * Declared as getClass() so log entries carry the concrete subclass name rather than this
	 * abstract class.
	 */
	protected final Log logger = LogFactory.getLog(getClass());

	protected JndiTemplate jndiTemplate = new JndiTemplate();
	protected String fpdsAppName = "FPDS";

	@Autowired
	@Qualifier("responseQueueJmsTemplate")
	protected JmsTemplate responseJmsTemplate;

	@Autowired
	@Qualifier("hL7Utility")
	protected HL7Utility hL7Utility;

	/**
	 * Helper method returns the passed-in default value if the environment
	 * entry does not exist.
	 * 
	 * @param name
	 *            - environment entry name.
	 * @param type
	 *            - environment entry type.
	 * @param defaultValue
	 *            - instance to use in case the entry does not exist.
	 * @return the environment entry, or the default value if the lookup failed
	 */
	protected Object safeGetEnvironmentEntry(String name, Class type,
			Object defaultValue) {
		// The default is returned unchanged when the lookup throws NamingException. That failure
		// is only logged as a warning, so callers never see the exception.
		Object environmentEntry = defaultValue;

		try {
			environmentEntry = jndiTemplate.lookup(name, type);
		} catch (NamingException ne) {
			logger.warn(String.format(
					"Error initializing FPDS MDB. Error Reason: %s",
					ne.getMessage()), ne);
		}

		return environmentEntry;

	}

	/**
	 * Utility method to send acknowledgement message using JMSTemplate.
	 * 
	 * @param responseMessage
	 * @param responseRequestId
	 * @param destination
	 */
	protected void sendAckToDestination(final String responseMessage,
			final String responseRequestId, Destination destination) {
		// publish the response message to the response destination
		responseJmsTemplate.send(destination, new MessageCreator() {
			public Message createMessage(Session session) throws JMSException {
				BytesMessage message = session.createBytesMessage();
				// ISO-8859-1 encodes each character as one byte. Characters outside Latin-1 are
				// replaced by the charset's replacement byte rather than failing the send.
				Charset charset = Charset.forName("ISO-8859-1");
				ByteBuffer buffer = charset.encode(responseMessage);

				message.setJMSMessageID(responseRequestId);
				// The correlation ID carries the request ID so the requestor can match this
				// acknowledgement to its original request.
				message.setJMSCorrelationID(responseRequestId);
				message.writeBytes(buffer.array());
				return message;
			}

		});
	}

}
