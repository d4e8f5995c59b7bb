/*
 * Stores read-request audit records that arrive as JMS object messages. ejbCreate reads a bean id
 * from the JNDI environment, falling back to a default, and fetches that persistence manager from
 * the autowired Spring context. onMessage then casts each payload to AbstractAuditLog and passes
 * it to that manager. ejbCreate must run before onMessage, because the manager field stays null
 * until then. Failures while storing are logged, not rethrown.
 */
package gov.va.med.cds.logger;

import gov.va.med.cds.audit.AbstractAuditLog;
import gov.va.med.cds.audit.persistence.AuditLogPersistenceManagerInterface;
import gov.va.med.cds.ejb.interceptor.CdsLoggerAuditAutowiredInterceptor;
import gov.va.med.cds.util.LogMessageUtil;

import javax.interceptor.Interceptors;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.jndi.JndiTemplate;

@Interceptors(value = { CdsLoggerAuditAutowiredInterceptor.class })
public class ReadAuditMessageDrivenBean implements MessageListener {
    protected final Log logger = LogFactory.getLog(getClass());
    
    private JndiTemplate jndiTemplate = new JndiTemplate();
    
    private static final String DEFAULT_AUDIT_LOG_PM_BEAN_ID = "cdsHibernateAuditLogPersistenceManager";
    
    private AuditLogPersistenceManagerInterface auditLogPersistenceManager;
    
    @Autowired
    protected ApplicationContext appContext;
    
    // Relies on the interceptor having already injected appContext. If the context has no bean
    // with the resolved id, getBean throws.
    public void ejbCreate() {
        String auditPmBeanId = (String) safeGetEnvironmentEntry("java:comp/env/ejb/AuditLogPersistenceManagerBeanId", String.class, DEFAULT_AUDIT_LOG_PM_BEAN_ID);
        
        auditLogPersistenceManager = (AuditLogPersistenceManagerInterface) appContext.getBean(auditPmBeanId);
    }
    
    public void onMessage(Message readRequestAuditInformation) {
        
        try {
            ObjectMessage msg = (ObjectMessage) readRequestAuditInformation;
            
            // A message that is not an ObjectMessage, or a payload that is not an
            // AbstractAuditLog, throws ClassCastException and is logged below.
            auditLogPersistenceManager.storeAuditLog((AbstractAuditLog)msg.getObject());
            
        } catch (Exception e) {
            logger.error(
                    LogMessageUtil.buildMessage(
                            null, 
                            null, 
                            auditLogPersistenceManager.getAppName(), 
                            "Error auditing read request message. "), 
                            e);
            
        } 
    }
    
    // Returns the JNDI value for name, or defaultValue when the lookup throws NamingException. For
    // example, an unbound entry yields the default bean id.
    protected Object safeGetEnvironmentEntry(String name, Class type,
            Object defaultValue) {
        Object environmentEntry = defaultValue;
        
        try {
            environmentEntry = jndiTemplate.lookup(
                    name, type);
        } catch (NamingException ne) {
            logger.warn(
                    String.format(
                            "Error initializing CDS VIM MDB. Error Reason: %s", 
                            ne.getMessage()), 
                            ne);
            // We can continue with the default value
        }
        
        return environmentEntry;
    }

}
