/*
 * Holds fixed string names for a stateless session, a response-queue JMS template, an XSLT helper
 * and the application.
 */
package gov.va.med.repositories.fpds.ejb.config;

public interface BeanConstantsInterface {
	public static final String CLINICAL_STATELESS_SESSION_ID = "cdsStatelessSession";
   public static final String FPDS_APP_NAME = "FPDS";
   public static final String ASYNC_RESPONSE_JMS_TEMPLATE = "responseQueueJmsTemplate";
   public static final String XSLT_HELPER = "xsltHelper";
}
