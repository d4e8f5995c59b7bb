package gov.va.med.cds.audit.persistence;

import gov.va.med.cds.audit.AbstractAuditLog;

import java.sql.Timestamp;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Stores audit logs as rows of AUDIT_LOG, one row a log, with its class as the audit type.
 */
public class AuditLogPersistenceManager extends JdbcDaoSupport implements AuditLogPersistenceManagerInterface {

	private String appName;

	public void storeAuditLog(AbstractAuditLog auditLog) {
		getJdbcTemplate().update(
				"INSERT INTO AUDIT_LOG (AUDIT_TYPE, REQUEST_ID, TEMPLATE_ID, AUDIT_TEXT, AUDIT_TIME, APP_NAME) VALUES (?, ?, ?, ?, ?, ?)",
				auditLog.getClass().getSimpleName(), auditLog.getRequestId(), auditLog.getTemplateId(),
				auditLog.getAuditText(), new Timestamp(auditLog.getAuditTime().getTime()), appName);
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}
}
