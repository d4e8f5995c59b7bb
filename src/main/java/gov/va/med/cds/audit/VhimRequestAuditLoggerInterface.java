/*
 * Contract for auditing one VHIM write request by template and request id.
 */
package gov.va.med.cds.audit;

public interface VhimRequestAuditLoggerInterface {
	public void auditWriteRequest(String templateId, String payload, String requestId);
}
