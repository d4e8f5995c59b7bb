package gov.va.med.cds.audit;

/**
 * The audit of one VHIM write request; its audited text is the request's payload.
 */
public class WriteRequestAuditLog extends AbstractAuditLog {

	private static final long serialVersionUID = 1L;
}
