package gov.va.med.cds.audit;

import java.io.Serializable;
import java.util.Date;

/**
 * One audited request, as it is stored in the audit table. Serializable, since read audits reach
 * the read-audit MDB as JMS object messages.
 */
public abstract class AbstractAuditLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private String requestId;
	private String templateId;
	private String auditText;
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

	public String getAuditText() {
		return auditText;
	}

	public void setAuditText(String auditText) {
		this.auditText = auditText;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
}
