/*
 * Points the Spring EJB autowiring interceptor at the bean factory registered under the primary
 * context key defined in ServiceConstantsInterface.
 */
package gov.va.med.cds.ejb.interceptor;

import gov.va.med.cds.ejb.ServiceConstantsInterface;

import org.springframework.ejb.interceptor.SpringBeanAutowiringInterceptor;

public class CdsAutowiredInterceptor extends SpringBeanAutowiringInterceptor {
	protected String getBeanFactoryLocatorKey(Object target) {
		return ServiceConstantsInterface.PRIMARY_CONTEXT_ID;
	}
}
