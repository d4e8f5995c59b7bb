/*
 * Builds a WriteRequestAuditLog from the request, with its payload as the audit text, and hands it
 * to the injected persistence manager. That manager must be set before auditWriteRequest is
 * called.
 */
package gov.va.med.cds.audit;

import gov.va.med.cds.audit.persistence.AuditLogPersistenceManagerInterface;

/**
 * Audits each VHIM write request through the audit log persistence manager.
 */
public class VhimRequestAuditLogger implements VhimRequestAuditLoggerInterface {

	private AuditLogPersistenceManagerInterface auditLogPersistenceManager;

	public void auditWriteRequest(String templateId, String payload, String requestId) {
		WriteRequestAuditLog auditLog = new WriteRequestAuditLog();
		auditLog.setTemplateId(templateId);
		auditLog.setRequestId(requestId);
		auditLog.setAuditText(payload);
		// The stored audit time is when the log object was constructed, not when the row is
		// written.
		auditLogPersistenceManager.storeAuditLog(auditLog);
	}

	public void setAuditLogPersistenceManager(AuditLogPersistenceManagerInterface auditLogPersistenceManager) {
		this.auditLogPersistenceManager = auditLogPersistenceManager;
	}
}
