/*
 * Supplies the synchronous hooks of an abstract HL7 create handler: request properties read from
 * the parsed message, a blocking send through the DNS socket proxy whose reply is returned, the
 * audit record, and an HL7 commit reject for failures. buildAuditClobStore reads the map by the
 * same three keys that getMessageProperties writes, so the two must stay in step.
 */
package gov.va.med.repositories.fpds.ejb;

import gov.va.med.cds.audit.persistence.CdsAuditClobStore;
import gov.va.med.cds.hapi.HL7SupportInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each HL7 write to its VistA system and waits for the system's acknowledgement, which
 * becomes the response.
 */
public class FpdsVistAHl7SynchronousCreateRequestMdb extends AbstractFpdsVistAHl7CreateRequestMdb {

	@Override
	protected Map<String, String> getMessageProperties(HL7SupportInterface hl7Support) {
		Map<String, String> messageProperties = new HashMap<String, String>();
		// The message control id becomes the request id, and it later goes into the audit record.
		messageProperties.put(REQUEST_ID, hl7Support.getMessageControlId());
		// The station the message is addressed to is recorded as the patient's facility.
		messageProperties.put(PATIENT_FACILITY, hl7Support.getReceivingStationNumber());
		messageProperties.put(RECORD_UPDATE_TIME, hl7Support.getMessageDateTime());
		return messageProperties;
	}

	@Override
	protected String sendHl7Request(String host, String hl7Payload) {
		try {
			return dnsSocketProxy.sendMessage(host, hl7Payload);
		} catch (Exception e) {
			// Every failure, checked or not, leaves as an unchecked exception that keeps its cause
			// and names the host.
			throw new IllegalStateException("Could not send the HL7 request to " + host + ": " + e, e);
		}
	}

	@Override
	protected CdsAuditClobStore buildAuditClobStore(Map<String, String> messageProperties, String message) {
		CdsAuditClobStore auditClobStore = new CdsAuditClobStore();
		auditClobStore.setRequestId(messageProperties.get(REQUEST_ID));
		auditClobStore.setTemplateId(TEMPLATE_ID);
		auditClobStore.setFacilityId(messageProperties.get(PATIENT_FACILITY));
		auditClobStore.setRecordUpdateTime(messageProperties.get(RECORD_UPDATE_TIME));
		auditClobStore.setAuditText(message);
		return auditClobStore;
	}

	/**
	 * An HL7 commit reject (MSA-1 CR) of the request, its sender and receiver those of the request
	 * swapped where the request could be read.
	 */
	@Override
	protected String buildCommitReject(String requestId, String errorMessage, HL7SupportInterface hl7Support) {
		// Empty fields stand in for sender and receiver when the request could not be parsed, so a
		// reject can still be built.
		String[] sender = { "", "" };
		String[] receiver = { "", "" };
		if (hl7Support != null) {
			// The reject's sender is the request's receiver, and its receiver is the request's
			// sender.
			sender = new String[] { hl7Support.getReceivingApplication(), join(hl7Support.getReceivingStationNumber(),
					hl7Support.getReceivingFacility(), hl7Support.getReceivingFacilityType()) };
			receiver = new String[] { hl7Support.getSendingApplication(), join(hl7Support.getStationNumber(),
					hl7Support.getSendingFacility(), hl7Support.getSendingFacilityType()) };
		}
		// The request id is both MSH-10 and MSA-2. With no parsed request, id "A1" and error
		// "bad|x" give "MSH|^~\&|||||time||ACK|A1|P|2.4" and "MSA|CR|A1|bad\F\x", each segment
		// ended by a carriage return.
		return "MSH|^~\\&|" + escape(sender[0]) + "|" + sender[1] + "|" + escape(receiver[0]) + "|" + receiver[1] + "|"
				+ getCurrentTime() + "||ACK|" + escape(requestId) + "|P|2.4\r" + "MSA|CR|" + escape(requestId) + "|"
				+ escape(errorMessage) + "\r";
	}

	private static String join(String... components) {
		StringBuilder field = new StringBuilder();
		for (int i = 0; i < components.length; i++) {
			field.append(i == 0 ? "" : "^").append(escape(components[i]));
		}
		// Only empty trailing components are trimmed, since escaped content holds no raw caret:
		// ("500", null, null) gives "500^^", which becomes "500".
		return field.toString().replaceAll("\\^+$", "");
	}

	/** The text with HL7's delimiters escaped and line breaks made spaces, to stand in one field. */
	private static String escape(String text) {
		// The backslash is replaced first, or the escapes added after it would be escaped again:
		// "a|b" becomes "a\F\b", not "a\E\F\E\b". A run of CR or LF becomes one space because CR
		// ends an HL7 segment.
		return (text == null) ? "" : text.replace("\\", "\\E\\").replace("|", "\\F\\").replace("^", "\\S\\")
				.replace("&", "\\T\\").replace("~", "\\R\\").replaceAll("[\r\n]+", " ");
	}
}
