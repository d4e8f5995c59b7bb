/*
 * Receives JMS write requests carrying a VHIM payload, passes the payload to a subclass's create
 * or update call on the clinical data service, and publishes the service's response as a text
 * message. Its collaborators come from a Spring context built in onEjbCreate, and the setters let
 * them be injected directly instead. onMessage tries to send a reply from its finally block, so a
 * failed request can still get a response document, which is an empty clinical document when the
 * service returned nothing. Each reply carries the TEMPLATE_ID and REQUEST_ID values read from its
 * request.
 */
package gov.va.med.cds.ejb;

import gov.va.med.cds.audit.VhimRequestAuditLoggerInterface;
import gov.va.med.cds.client.ClinicalDataServiceInterface;
import gov.va.med.cds.clinicaldata.vhim400.ClinicalDataResponseInterface;
import gov.va.med.cds.exception.ErrorCodeEnum;
import gov.va.med.cds.exception.RuntimeMDBOnMessageException;
import gov.va.med.cds.response.util.ResponseErrorSectionExtractor;
import gov.va.med.cds.util.LogMessageUtil;

import java.nio.ByteBuffer;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.jndi.JndiTemplate;

/**
 * Message driven bean in the EJB3 paradigm that is responsible for
 * associating the Vhim400 request to the CDS Service via methods like update and create.
 * Also responsible for sending back the response result to the appropriate destination (using the JMSReplyTo header property)
 */
public abstract class AbstractCdsVhimClinicalMdb implements MessageListener {

	protected final Log logger = LogFactory.getLog(getClass());
	/**
	 * Names of the JMS string properties read from each request and copied onto its reply.
	 */
	private static String TEMPLATE_ID = "TEMPLATE_ID";
	private static String REQUEST_ID = "REQUEST_ID";
	/**
	 * Request id put on the reply when the request carried none and processing failed.
	 */
	private static String NO_REQUEST_ID_PROVIDED = "NO_REQUEST_ID";
	
	private JndiTemplate jndiTemplate = new JndiTemplate();
 
    /**
     * When true, each request payload is written to the audit logger before the clinical operation
     * runs.
     */
    private Boolean persistOriginalMessage;

	protected ClinicalDataServiceInterface cdsService;

	private ResponseErrorSectionExtractor responseErrorSectionExtractor;
	private VhimRequestAuditLoggerInterface vhimRequestAuditLogger;
	
	private JmsTemplate responseJmsTemplate;

	private String cdsAppName;

	private ClinicalDataResponseInterface clinicalDataResponse;
	private BeanFactory beanFactory;

	@PostConstruct
	protected void onEjbCreate() {
		
		try{
			// The context is kept in beanFactory so that onEjbRemove can close it.
			beanFactory = new ClassPathXmlApplicationContext("classpath:gov/va/med/cds/ejb/config/weblogicApplicationContext.xml");
			

			// Falls back to true when the JNDI entry cannot be looked up.
			this.persistOriginalMessage = (Boolean) safeGetEnvironmentEntry("java:comp/env/ejb/vhim400/defaultPersistOriginalMessage",Boolean.class, true);

			this.vhimRequestAuditLogger = (VhimRequestAuditLoggerInterface) beanFactory.getBean("vhimRequestAuditLogger");
			this.cdsService = (ClinicalDataServiceInterface) beanFactory.getBean("clinicalDataServiceSynchronous");
			this.responseErrorSectionExtractor = (ResponseErrorSectionExtractor) beanFactory.getBean("responseErrorSectionExtractor");
			this.responseJmsTemplate = (JmsTemplate) beanFactory.getBean("responseTopicJmsTemplate");
			this.clinicalDataResponse = (ClinicalDataResponseInterface) beanFactory.getBean("clinicalDataResponse");
		
		}catch(Exception e){
			// logged here, as every later message fails on the fields left unset
			logger.error(String.format(
					"Error initializing CDS VHIM MDB. Error Reason: %s", e.getMessage()), e);
		}	
	}
	
	/**
	 * Closes the application context that onEjbCreate built, when the container discards the bean.
	 */
	@PreDestroy
	protected void onEjbRemove() {
		if (beanFactory instanceof ConfigurableApplicationContext) {
			((ConfigurableApplicationContext) beanFactory).close();
		}
	}
	
	/**
	 * Returns the JNDI value at name as type, or defaultValue when the lookup throws
	 * NamingException; that failure is only logged as a warning, so startup goes on.
	 */
	protected Object safeGetEnvironmentEntry(String name, Class type, Object defaultValue){
		Object environmentEntry = defaultValue;
		
		try {
			environmentEntry = jndiTemplate.lookup(name, type);
		} catch (javax.naming.NamingException ne) {
			logger.warn(String.format(
					"Error initializing CDS VIM MDB. Error Reason: %s", ne
							.getMessage()), ne);
		}
		return environmentEntry;
	}
	
	/**
	 * Actual onMessage processing logic.
	 * @param message
	 * @throws RuntimeMDBOnMessageException
	 */
	public void onMessage(
			Message message) {
		
		String templateId = null;
		String requestId = null;
		String response = null;
		
		try {
			byte[] messageBytes = null;
			
			templateId = message.getStringProperty(TEMPLATE_ID);
			requestId = message.getStringProperty(REQUEST_ID);
			
			// A BytesMessage body is read in full; any other message type leaves messageBytes
			// null, so ByteBuffer.wrap throws and the catch block below builds an error response.
			if (message instanceof BytesMessage) {
				BytesMessage bytesMsg = (BytesMessage)message;
				
				int msgLength = (int)bytesMsg.getBodyLength();
				messageBytes = new byte[msgLength];
				bytesMsg.readBytes(messageBytes);
			} else if (message instanceof TextMessage) {
				TextMessage textMsg = (TextMessage)message;

				messageBytes = textMsg.getText().getBytes();		
			}			
			ByteBuffer messageBuffer = 
				ByteBuffer.wrap(messageBytes);
			// The payload bytes are decoded with the platform default charset.
			String vhimPayload = new String(messageBuffer.array());

			if (persistOriginalMessage) {
				vhimRequestAuditLogger.auditWriteRequest(templateId, vhimPayload, requestId);
			}

			response = this.doClinicalOperation(vhimPayload, templateId, requestId);
			// Runs after the operation has returned, so if the extractor throws, response is
			// already set and the catch block sends that response rather than an empty document.
			responseErrorSectionExtractor.checkForErrorsInResponse(response);	
			
		} catch (Exception e) {
			String msg = "Exception occured while processing CDS write request message.";
			logger.error(LogMessageUtil.buildMessage(null, requestId, cdsAppName, msg), e);
			// Response is still null only when the failure came before the service returned; for
			// example, a request with neither property set gets an empty document for template
			// CdsResponse400 and request NO_REQUEST_ID, and these reassigned ids also go onto the
			// reply's properties.
			if (response == null){
				templateId = (templateId != null)? templateId : "CdsResponse400";
				requestId = (requestId != null)? requestId : NO_REQUEST_ID_PROVIDED;
				response = clinicalDataResponse.buildEmptyClinicalDocument(templateId, requestId).asXML();			
			}
			
			// The finally block still sends the reply before this exception leaves onMessage; if
			// that send fails, its exception replaces this one.
			throw new RuntimeMDBOnMessageException(
					ErrorCodeEnum.MDB_ON_MESSAGE_JMS_EXCEPTION, 
					e, 
					new String[]{msg});
		} finally {
			
			try {
				//send the response back.
				
				final String responseMessage = response;
				// Final copies so the anonymous MessageCreator can capture these values.
				final String responseTemplateId = templateId;
				final String responseRequestId = requestId;
				
				// Replies go to the request's JMSReplyTo destination, or to the template's default
				// destination when that header is absent.
				Destination destination = message.getJMSReplyTo();
				if (destination == null) {
					destination = responseJmsTemplate.getDefaultDestination();
				}
				
				// Nothing is published when the operation returned null without throwing.
				if ( responseMessage != null ){

					responseJmsTemplate.send(destination, new MessageCreator() {
						
						@Override
						public Message createMessage(Session session) throws JMSException {
							Message message = session.createTextMessage(responseMessage);
							message.setStringProperty(TEMPLATE_ID, responseTemplateId);
							message.setStringProperty(REQUEST_ID, responseRequestId);
							return message;
						}
					});	
				}			
				
			} catch (Exception ex2) {
				String errMsg = "Failed to publish response message to JMS destination.";
				logger.error(LogMessageUtil.buildMessage(null, requestId, cdsAppName, errMsg),ex2);
				throw new RuntimeMDBOnMessageException(
						ErrorCodeEnum.MDB_ON_MESSAGE_JMS_EXCEPTION, 
						ex2, 
						new String[]{errMsg});
			}
		}
	}
	
	/**
	 * Subclasses make the actual service call and return the response text that is sent back to
	 * the requester.
	 */
	protected abstract String doClinicalOperation(String vhimPayload, String templateId, String requestId);
	
	public void setPersistOriginalMessage(Boolean persistOriginalMessage) {
		this.persistOriginalMessage = persistOriginalMessage;
	}

	public void setCdsService(ClinicalDataServiceInterface cdsService) {
		this.cdsService = cdsService;
	}
	
	public void setResponseErrorSectionExtractor(
			ResponseErrorSectionExtractor responseErrorSectionExtractor) {
		this.responseErrorSectionExtractor = responseErrorSectionExtractor;
	}

	public void setVhimRequestAuditLogger(
			VhimRequestAuditLoggerInterface vhimRequestAuditLogger) {
		this.vhimRequestAuditLogger = vhimRequestAuditLogger;
	}

	public void setClinicalDataResponse(
			ClinicalDataResponseInterface clinicalDataResponse) {
		this.clinicalDataResponse = clinicalDataResponse;
	}

	public void setResponseJmsTemplate(JmsTemplate responseJmsTemplate) {
		this.responseJmsTemplate = responseJmsTemplate;
	}
	
}
