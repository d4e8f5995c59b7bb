/*
 * Writes one CDS_AUDIT_CLOB_STORE row per call, using the JdbcTemplate that JdbcDaoSupport builds
 * from its configured data source.
 */
package gov.va.med.cds.audit.persistence;

import java.sql.Timestamp;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Stores the audit of each HL7 write request as a row of CDS_AUDIT_CLOB_STORE.
 */
public class CdsAuditClobPersistenceManager extends JdbcDaoSupport implements CdsAuditClobStoreInterface {

	public void persistCdsAuditClob(CdsAuditClobStore store) {
		// The record update time is stored as the given text, and only the audit time is converted
		// to a SQL timestamp.
		getJdbcTemplate().update(
				"INSERT INTO CDS_AUDIT_CLOB_STORE (REQUEST_ID, TEMPLATE_ID, FACILITY_ID, RECORD_UPDATE_TIME, MESSAGE, AUDIT_TIME)"
						+ " VALUES (?, ?, ?, ?, ?, ?)",
				store.getRequestId(), store.getTemplateId(), store.getFacilityId(), store.getRecordUpdateTime(),
				store.getAuditText(), new Timestamp(store.getAuditTime().getTime()));
	}
}
