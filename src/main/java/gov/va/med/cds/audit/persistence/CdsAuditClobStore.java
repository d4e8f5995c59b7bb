package gov.va.med.cds.audit.persistence;

import gov.va.med.cds.audit.AbstractAuditLog;

/**
 * The audit row of one HL7 write request; its audited text is the HL7 message.
 */
public class CdsAuditClobStore extends AbstractAuditLog {

	private static final long serialVersionUID = 1L;

	private String facilityId;
	private String recordUpdateTime;

	public String getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public String getRecordUpdateTime() {
		return recordUpdateTime;
	}

	public void setRecordUpdateTime(String recordUpdateTime) {
		this.recordUpdateTime = recordUpdateTime;
	}
}
