package gov.va.med.cds.logger.config;

public class LoggerBeanConstants {

    /** the primary/canonical context used to build beans for CDS */
    public static final String PRIMARY_CONTEXT_ID = "gov.va.med.cds.logger.loggerMessageBeanFactory";

}
