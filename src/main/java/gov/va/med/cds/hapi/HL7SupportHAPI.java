/*
 * Parses the message once, at creation, and answers each getter by looking up a Terser path on the
 * parsed message. One pipe parser is built with validation turned off and shared by every
 * instance. Failures in parsing and in lookup both become null.
 */
package gov.va.med.cds.hapi;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.parser.Parser;
import ca.uhn.hl7v2.util.Terser;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

/**
 * HL7SupportInterface on HAPI's generic parsing, so that any HL7 v2 message is read without its
 * version's model classes. A null or unparsable text gives a support whose getters answer null.
 */
public class HL7SupportHAPI implements HL7SupportInterface {

	private static final Parser PARSER;

	static {
		// The generic model class factory lets a message of any version parse without that
		// version's structure classes.
		HapiContext context = new DefaultHapiContext(new GenericModelClassFactory());
		context.setValidationContext(ValidationContextFactory.noValidation());
		PARSER = context.getPipeParser();
	}

	private final Terser terser;

	private HL7SupportHAPI(Terser terser) {
		this.terser = terser;
	}

	/**
	 * This factory is the only way to get an instance; the private constructor accepts the null
	 * terser that a failed parse leaves.
	 */
	public static HL7SupportInterface createTranslationSupport(String hl7) {
		Terser terser = null;
		try {
			terser = new Terser(PARSER.parse(hl7));
		} catch (Exception e) {
			// not HL7: every field answers null
		}
		return new HL7SupportHAPI(terser);
	}

	private String get(String path) {
		try {
			// A path such as /MSH-4-2 reads segment MSH, field 4, component 2.
			return (terser == null) ? null : terser.get(path);
		} catch (Exception e) {
			return null;
		}
	}

	public String getSendingApplication() {
		return get("/MSH-3-1");
	}

	public String getStationNumber() {
		return get("/MSH-4-1");
	}

	public String getSendingFacility() {
		return get("/MSH-4-2");
	}

	public String getSendingFacilityType() {
		return get("/MSH-4-3");
	}

	public String getReceivingApplication() {
		return get("/MSH-5-1");
	}

	public String getReceivingStationNumber() {
		return get("/MSH-6-1");
	}

	public String getReceivingFacility() {
		return get("/MSH-6-2");
	}

	public String getReceivingFacilityType() {
		return get("/MSH-6-3");
	}

	public String getMessageDateTime() {
		return get("/MSH-7-1");
	}

	public String getMessageControlId() {
		return get("/MSH-10");
	}

	public String getAcknowledgementCode() {
		return get("/MSA-1");
	}
}
