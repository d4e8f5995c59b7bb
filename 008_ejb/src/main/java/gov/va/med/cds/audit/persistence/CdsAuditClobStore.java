package gov.va.med.cds.audit.persistence;

import java.util.Date;

/**
 * The audit row of one HL7 write request.
 */
public class CdsAuditClobStore {

	private String requestId;
	private String templateId;
	private String facilityId;
	private String recordUpdateTime;
	private String message;
	private Date auditTime = new Date();

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Date getAuditTime() {
		return auditTime;
	}
}
