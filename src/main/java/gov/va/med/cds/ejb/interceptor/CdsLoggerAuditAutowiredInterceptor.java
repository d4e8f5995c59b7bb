/*
 * Makes Spring autowire the intercepted EJBs from the bean factory registered under the logger's
 * primary context key.
 */
package gov.va.med.cds.ejb.interceptor;

import gov.va.med.cds.logger.config.LoggerBeanConstants;

import org.springframework.ejb.interceptor.SpringBeanAutowiringInterceptor;

public class CdsLoggerAuditAutowiredInterceptor
extends SpringBeanAutowiringInterceptor {

    protected String getBeanFactoryLocatorKey( Object ejbContext) {
        return LoggerBeanConstants.PRIMARY_CONTEXT_ID;
    }   

}
