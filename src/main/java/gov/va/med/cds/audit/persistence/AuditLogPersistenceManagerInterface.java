/*
 * Contract for storing audit logs and naming the application that stores them.
 */
package gov.va.med.cds.audit.persistence;

import gov.va.med.cds.audit.AbstractAuditLog;

public interface AuditLogPersistenceManagerInterface {
	public void storeAuditLog(AbstractAuditLog auditLog);

	public String getAppName();
}
