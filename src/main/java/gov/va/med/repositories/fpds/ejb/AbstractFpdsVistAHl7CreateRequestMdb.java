/*
 * Turns an incoming JMS message into an HL7 payload, checks its MSH header, audits it, forwards it
 * to the receiving facility and publishes any CR or CE acknowledgement back to the sender.
 * onMessage drives the flow and leaves four steps to subclasses. getMessageProperties runs first.
 * If validation passes, buildAuditClobStore and then sendHl7Request follow. buildCommitReject is
 * used instead when validation fails or an exception is thrown. The acknowledgement goes to the
 * JNDI destination mapped from the sending application, and otherwise to the response template's
 * default destination.
 */
package gov.va.med.repositories.fpds.ejb;

import gov.va.med.cds.audit.persistence.CdsAuditClobStore;
import gov.va.med.cds.audit.persistence.CdsAuditClobStoreInterface;
import gov.va.med.cds.client.proxy.NetworkClientProxyInterface;
import gov.va.med.cds.hapi.HL7SupportHAPI;
import gov.va.med.cds.hapi.HL7SupportInterface;
import gov.va.med.cds.util.DateTimeUtil;
import gov.va.med.cds.util.LogMessageUtil;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.interceptor.Interceptors;
import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.ejb.interceptor.SpringBeanAutowiringInterceptor;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jndi.JndiTemplate;
import org.springframework.util.StringUtils;

/**
 * Abstract class handling reusable processing elements across FPDS VistA
 * transaction processing.
 * 
 */
@Interceptors(SpringBeanAutowiringInterceptor.class)
public abstract class AbstractFpdsVistAHl7CreateRequestMdb extends
		AbstractBaseFpdsVistAMdb implements MessageListener {
	
	/**
	 * Keys read from the map that getMessageProperties returns. NO_REQUEST_ID_PROVIDED stands in
	 * for the request id when a reject is built without one.
	 */
	static protected String REQUEST_ID = "REQUEST_ID";
	static protected String NO_REQUEST_ID_PROVIDED = "NO_REQUEST_ID";
	static protected String PATIENT_FACILITY = "PATIENT_FACILITY";
	static protected String RECORD_UPDATE_TIME = "RECORD_UPDATE_TIME";
	protected static String TEMPLATE_ID = "<<VISTA_HL7LISTENER_WRITE>>";

	protected JndiTemplate jndiTemplate = new JndiTemplate();
	protected String fpdsAppName = "FPDS";
	/**
	 * Passed as the domain argument to LogMessageUtil only when logging an audit failure.
	 */
	protected String defaultDomainEnvEntry = "defaultDomainType";

	@Autowired
	@Qualifier("dnsSocketProxy")
	protected NetworkClientProxyInterface dnsSocketProxy;

	/**
	 * Receives the audit record before the request is sent; a failure to store it does not stop
	 * the send.
	 */
	@Autowired
	@Qualifier("persistenceAuditClobStore")
	protected CdsAuditClobStoreInterface persistenceAuditClobStore;

	public AbstractFpdsVistAHl7CreateRequestMdb() {
	}

	/**
	 * Extracts data from an Hl7 message for processing.
	 * 
	 * @param hl7Support
	 * @throws JMSException
	 */
	abstract protected Map<String, String> getMessageProperties(
			HL7SupportInterface hl7Support) throws JMSException;

	/**
	 * Method handling the sending of the message to Vista applications and
	 * returning of the result. This method must be overridden in subclasses for
	 * synchronous or asynchronous processing.
	 * 
	 * @param host
	 * @param hl7Payload
	 */
	abstract protected String sendHl7Request(String host, String hl7Payload);

	/**
	 * Method building the audit clob to be stored for debugging.
	 * 
	 * @param messageProperties
	 * @param message
	 */
	abstract protected CdsAuditClobStore buildAuditClobStore(
			Map<String, String> messageProperties, String message);

	/**
	 * Method to build the rejected response in case of processing failures.
	 * 
	 * @param requestId
	 * @param errorMessage
	 * @param hl7Support
	 */
	abstract protected String buildCommitReject(String requestId,
			String errorMessage, HL7SupportInterface hl7Support);

	/**
	 * Steps:
	 * 1. Validates mandatory fields in the MSH segement of the Hl7 message.
	 * 2. Fires off an audit store entry. 
	 * 3. Sends the broadcast out, and receives response.
	 * 4. Creates an error response in case of processing failures
	 * 5. Publishes CR or CE acknowledgements to the response destination
	 */
	public void onMessage(Message message) {
		// Declared outside the try so the catch and finally blocks can build a reject and route
		// the acknowledgement with whatever was gathered before a failure.
		HL7SupportInterface hl7Support = null;
		String requestId = null;
		String facilityId = null;
		String response = null;
		String host = null;
		String responseDestinationJndiName = null;
		Map<String, String> messageProperties = null;
		boolean valitionError = false;
		StringBuffer errorValidationMessage = new StringBuffer();
		
		try {
			byte[] messageBytes = null;

			// Only bytes and text messages are read. Any other type leaves messageBytes null, so
			// ByteBuffer.wrap throws a NullPointerException, which the catch below turns into a
			// CR.
			if (message instanceof BytesMessage) {
				BytesMessage bytesMsg = (BytesMessage) message;
				int msgLength = (int) bytesMsg.getBodyLength();
				messageBytes = new byte[msgLength];

				bytesMsg.readBytes(messageBytes);

			} else if (message instanceof TextMessage) {
				TextMessage textMsg = (TextMessage) message;
				// getBytes here and new String below both use the platform default charset, while
				// acknowledgements are encoded as ISO-8859-1.
				messageBytes = textMsg.getText().getBytes();
			}

			ByteBuffer messageBuffer = ByteBuffer.wrap(messageBytes);
			String hl7Payload = new String(messageBuffer.array());

			hl7Support = HL7SupportHAPI.createTranslationSupport(hl7Payload);

			messageProperties = getMessageProperties(hl7Support);

			// Resolved before validation, so rejects for a message that parsed are routed to the
			// sender-specific destination as well.
			responseDestinationJndiName = hL7Utility
					.getSendingApplicaionDestination(hl7Support
							.getSendingApplication());

			facilityId = messageProperties.get(PATIENT_FACILITY);
			host = hl7Support.getReceivingFacility();
			requestId = messageProperties.get(REQUEST_ID);
			
			
			// Validate the MSH segment of the message. If an error occurs, return
			// a CR. 
			valitionError = validateMsh(hl7Support, requestId, facilityId, host, messageProperties, valitionError, errorValidationMessage);			

			if (!valitionError) {
				// Audit failures are only logged; the request is still forwarded at the send
				// below.
				try {
					CdsAuditClobStore auditClobStore = buildAuditClobStore(
							messageProperties, hl7Payload);
					persistenceAuditClobStore
							.persistCdsAuditClob(auditClobStore);
				} catch (Exception auditException) {
					String msg = "Exception auditing Hl7 ViatA write request.";
					logger.error(LogMessageUtil.buildMessage(
							defaultDomainEnvEntry, requestId, fpdsAppName, msg),
							auditException);
				}

				// The subclass's response decides in the finally block whether anything is
				// published: only a CR or CE code is sent back.
				response = sendHl7Request(host, hl7Payload);
			} else {  // If the validation of the message failed, return the CR
				// For example, a message with only MSH-10 missing yields "MessageControlId
				// (MSH-10)is missing from the message.  Cannot process JMS Message." with request
				// id NO_REQUEST_ID.
				errorValidationMessage.append(" Cannot process JMS Message.");
				requestId = (requestId != null) ? requestId : NO_REQUEST_ID_PROVIDED;
				response = buildCommitReject(requestId, errorValidationMessage.toString(), hl7Support);
				
			}

		} catch (Exception e) {
			String msg =  "Exception occured while processing FPDS Hl7 write request: "+ e.getMessage();
			
			// Always respond to the request with a CR. 
			requestId = (requestId != null) ? requestId : NO_REQUEST_ID_PROVIDED;
			// hl7Support is still null here if parsing the payload threw, and it is passed to
			// buildCommitReject as is.
			response = buildCommitReject(requestId, msg, hl7Support);
			logger.error(LogMessageUtil.buildMessage(null, requestId,
					fpdsAppName, msg), e);
		} finally {
			// always attempt to send the response back out to the requestor/destination
			hl7Support = HL7SupportHAPI.createTranslationSupport(response);
			String ackType = hl7Support.getAcknowledgementCode();
			if (response != null && ackType != null
					&& (ackType.equals("CR") || ackType.equals("CE"))) {
				try {

					final String responseMessage = response;
					final String responseRequestId = requestId;
					Destination defaultDestination = responseJmsTemplate
							.getDefaultDestination();

					// The context is closed in the inner finally whether or not the lookup
					// succeeds.
					InitialContext context = new InitialContext();

					Destination destination = null;
					try {
						destination = (Destination) context
								.lookup(responseDestinationJndiName);
					} catch (Exception ee) {
						String errMsg = "Failed to resolve the JNDI name for the JMS response destination - could not send ack response: "
								+ responseMessage;
						logger.error(LogMessageUtil.buildMessage(null,
								requestId, fpdsAppName, errMsg), ee);
					} finally {
						context.close();
					}

					// publish the response message to the response destination
					if (destination != null) {
						try {
							sendAckToDestination(responseMessage, responseRequestId, destination);
						} catch (Exception ex1) {
							String errMsg = "Failed to resolve the response JMS destination - could not send ack response: "
									+ responseMessage;
							logger.error(LogMessageUtil.buildMessage(null,
									requestId, fpdsAppName, errMsg), ex1);
							sendAckToDestination(responseMessage, responseRequestId, defaultDestination);
						}
					} else {
						sendAckToDestination(responseMessage, responseRequestId, defaultDestination);
					}

				} catch (Exception ex2) {
					String errMsg = "Failed to publish response message to a JMS destination - could not send ack response: "
							+ response;
					logger.error(LogMessageUtil.buildMessage(null, requestId,
							fpdsAppName, errMsg), ex2);
				}
			}
		}
	}

	/**
	 * Each failed check sets the flag and appends its own text. The MSH-6 check treats an empty
	 * PATIENT_FACILITY property, an empty receiving facility (host) or an empty receiving facility
	 * type as the same error.
	 */
	private boolean validateMsh(HL7SupportInterface hl7Support,
			String requestId, String facilityId, String host,
			Map<String, String> messageProperties, boolean valitionErrorThrown, StringBuffer errorValidationMessage) {
		// Validate Fields
		if( StringUtils.isEmpty(hl7Support.getSendingApplication())){
			valitionErrorThrown = true;
			errorValidationMessage.append("Sending Application  (MSH-3-1) is missing from the message. ");
		}
		// The three MSH-4 components are station number, sending facility and sending facility
		// type. Any one of them empty produces a single combined message.
		if( StringUtils.isEmpty(hl7Support.getStationNumber()) ||  StringUtils.isEmpty(hl7Support.getSendingFacility()) || StringUtils.isEmpty(hl7Support.getSendingFacilityType())){
			valitionErrorThrown = true;
			errorValidationMessage.append("MSH-4 Sending Facility is missing one or more of the 3 required components. ");
		}
		if( StringUtils.isEmpty(hl7Support.getReceivingApplication())){
			valitionErrorThrown = true;
			errorValidationMessage.append("Receiving Application (MSH-5-1) is missing from the message. ");
		}
		if(StringUtils.isEmpty(facilityId) || StringUtils.isEmpty(host) || StringUtils.isEmpty(hl7Support.getReceivingFacilityType())){
			valitionErrorThrown = true;
			errorValidationMessage.append(" MSH-6 Receiving Facility is missing one or more of the 3 required components. ");
		}
		
		// RECORD_UPDATE_TIME must be present and accepted by DateTimeUtil.isDateValidHl7Format.
		// When it is rejected, the offending value is appended to the message text.
		String messageDateTime = messageProperties.get(RECORD_UPDATE_TIME);
		if(StringUtils.isEmpty(messageDateTime)){
			valitionErrorThrown = true;
			errorValidationMessage.append("MessageDateTime (MSH-7-1) is missing from the message. ");
		}else if(!DateTimeUtil.isDateValidHl7Format(messageDateTime)){  // Verify correct Format. 
			valitionErrorThrown = true;
			errorValidationMessage.append("MessageDateTime (MSH-7-1) is an invalid date or is not in the correct date time format 'yyyyMMddHHmmssZ' - "+messageDateTime);
		}
		if(StringUtils.isEmpty(requestId)){
			valitionErrorThrown = true;
			errorValidationMessage.append("MessageControlId (MSH-10)is missing from the message. ");
		}
		
		return valitionErrorThrown;
	}

	
	
	/**
	 * Replaces the template that sendAckToDestination publishes with and that supplies the
	 * fallback default destination.
	 */
	public void setResponseJmsTemplate(JmsTemplate responseJmsTemplate) {
		this.responseJmsTemplate = responseJmsTemplate;
	}

	protected String getCurrentTime() {
		// Uses the same yyyyMMddHHmmssZ pattern that the MSH-7 validation message names.
		return DateTimeUtil.getCurrentDateTime("yyyyMMddHHmmssZ");
	}

}
