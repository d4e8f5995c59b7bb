/*
 * Receives JMS object messages that carry Log4j log events. Each event is wrapped in an
 * ApplicationLogEvent and handed to the autowired persistence manager, except for
 * unique-constraint errors from one domain. Any failure, including a message of the wrong type, is
 * caught and logged rather than rethrown.
 */
package gov.va.med.cds.logger;

import gov.va.med.cds.ejb.interceptor.CdsLoggerAuditAutowiredInterceptor;
import gov.va.med.cds.log4j.ApplicationLogEvent;
import gov.va.med.cds.log4j.persistence.LoggerPersistenceManagerInterface;
import gov.va.med.cds.util.LogMessageUtil;

import javax.interceptor.Interceptors;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.logging.log4j.core.LogEvent;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

@Interceptors(value = { CdsLoggerAuditAutowiredInterceptor.class })
public class LoggerMessageDrivenBean implements MessageListener {

  protected final Log logger = LogFactory.getLog(getClass());

  // The interceptor injects this field before onMessage runs, and the qualifier selects the bean
  // by that name.
  @Autowired
  @Qualifier("loggerPersistenceManager2")
  private LoggerPersistenceManagerInterface loggerPersistenceManager;

  public void onMessage(Message message) {
    ApplicationLogEvent appLogEvent = null;
    ObjectMessage msg;
    try {
      // A message that is not an ObjectMessage, or a payload that is not a LogEvent, throws
      // ClassCastException here, and the catch block logs it.
      msg = (ObjectMessage) message;
      LogEvent logEvent = (LogEvent) msg.getObject();
      appLogEvent = new ApplicationLogEvent(logEvent);
      // unique constraint violations from this domain are not persisted
      boolean uniqueConstraintViolation = (appLogEvent.getDomainName().equalsIgnoreCase("PharmacyCreateOrUpdate40060")
          && appLogEvent.getMessage().contains("ORA-00001"));
      if (!uniqueConstraintViolation) {
        loggerPersistenceManager.persistApplicationLogEvent(appLogEvent);
      }
    }
    catch (Exception e) {
      if (logger.isErrorEnabled()) {
        String appName = null;
        // appLogEvent is still null if casting or wrapping failed, so the app name is passed as
        // null in that case.
        if (null != appLogEvent) {
          appName = appLogEvent.getAppName();
        }
        logger.error(LogMessageUtil.buildMessage(null, null, appName,
            "Error proccessing JMS Appender log event. "), e);
      }

    }

  }

}
