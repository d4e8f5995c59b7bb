/*
 * Contract for persisting one CDS audit clob store row.
 */
package gov.va.med.cds.audit.persistence;

public interface CdsAuditClobStoreInterface {
	public void persistCdsAuditClob(CdsAuditClobStore cdsAuditClobStore);
}
