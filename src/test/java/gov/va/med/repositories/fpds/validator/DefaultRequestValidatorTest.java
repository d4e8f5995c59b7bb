/*
 * Checks DefaultRequestValidator.validateRequestParameters, which returns the ValidationErrors for
 * a filter id and its query parameters. The generic checks apply to every filter, and the patient
 * identifier checks apply only to patient filters. The tests compare the joined error messages
 * with their exact text.
 */
package gov.va.med.repositories.fpds.validator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;

import org.apache.cxf.jaxrs.impl.MetadataMap;
import org.junit.Test;

public class DefaultRequestValidatorTest {

	private static final String PATIENT_FILTER = "VITAL_SINGLE_PATIENT_ALL_DATA_FILTER";
	private final DefaultRequestValidator validator = new DefaultRequestValidator();

	/**
	 * Starts from requestId, clientName and clientRequestInitiationTime, then adds the given
	 * name-value pairs in order. The number of arguments must be even.
	 */
	private static MultivaluedMap<String, String> params(String... pairs) {
		MultivaluedMap<String, String> map = new MetadataMap<String, String>();
		map.add("requestId", "R1");
		map.add("clientName", "test");
		map.add("clientRequestInitiationTime", "20261217");
		for (int i = 0; i < pairs.length; i += 2) {
			map.add(pairs[i], pairs[i + 1]);
		}
		return map;
	}

	private List<String> messages(String filterId, MultivaluedMap<String, String> params) {
		List<String> messages = new ArrayList<String>();
		for (ValidationError error : validator.validateRequestParameters(filterId, params)) {
			messages.add(error.getMessage());
		}
		return messages;
	}

	@Test
	public void genericChecksApplyToEveryFilter() {
		// An empty map gives three errors, while the three base parameters alone give none (see
		// patientChecksOnlyForPatientFilters), so each of them is required.
		assertEquals(3, messages("SYSTEM_FILTER", new MetadataMap<String, String>()).size());
		assertEquals("[]", messages("SYSTEM_FILTER", params("_type", "xml")).toString());
		// The response type is matched case-sensitively: xml passes and XML fails.
		assertEquals("[Response type can only be XML or JSON]", messages("SYSTEM_FILTER", params("_type", "XML")).toString());
		// A parameter given twice counts as not single-valued.
		assertEquals("[Query parameter nationalId must have a single, non-empty string value.]",
				messages("SYSTEM_FILTER", params("nationalId", "1", "nationalId", "2")).toString());
	}

	@Test
	public void patientChecksOnlyForPatientFilters() {
		assertEquals("[]", messages("SYSTEM_FILTER", params()).toString());
		assertEquals("[Empty NationalId/ResolvedIdentifier. Provide NationalId or ResolvedIdentifier.]",
				messages(PATIENT_FILTER, params()).toString());
		// GENERIC_VISTA_LIST_DATA_FILTER also gets the patient checks, so a missing identifier
		// gives one error.
		assertEquals(1, messages("GENERIC_VISTA_LIST_DATA_FILTER", params()).size());
		assertEquals("[]", messages(PATIENT_FILTER, params("nationalId", "1012345678V123456")).toString());
	}

	@Test
	public void excludeIdentifierNeedsNationalIdAndThreeParts() {
		// excludeIdentifier needs a nationalId; a resolvedIdentifier alone is not enough.
		assertEquals("[Exclude identifier without NationalId is not allowed. Provide NationalId.]",
				messages(PATIENT_FILTER, params("resolvedIdentifier", "1-500-AA", "excludeIdentifier", "2-600-AA")).toString());
		assertEquals("[]", messages(PATIENT_FILTER, params("nationalId", "N", "excludeIdentifier", "2-600-AA")).toString());
		assertEquals("[Exclude identifier format is dfn-facilityid-authority. - is missing.]",
				messages(PATIENT_FILTER, params("nationalId", "N", "excludeIdentifier", "2-600")).toString());
		// 2--AA has an empty facility, so both the facility and the authority are reported as
		// required.
		assertEquals("[Excluded facility and Excluded assigning authority are required if excluded identity is provided.]",
				messages(PATIENT_FILTER, params("nationalId", "N", "excludeIdentifier", "2--AA")).toString());
		// -600- has a facility but no dfn or authority, which gives the message about the missing
		// authority.
		assertEquals("[If excluded facility is provided without excluded assigning authority, excluded assigning authority must be provided.]",
				messages(PATIENT_FILTER, params("nationalId", "N", "excludeIdentifier", "-600-")).toString());
	}

	@Test
	public void resolvedIdentifierFormatsUnlessTheCommandSkipsThem() {
		// Any part that is empty among the three gives this message.
		String missing = "[One or all of these elements are missing in the ResolvedIdentifier:  identifier-facilityId-authority  All of them are required.]";
		assertEquals("[]", messages(PATIENT_FILTER, params("resolvedIdentifier", "1-500-AA")).toString());
		assertEquals(missing, messages(PATIENT_FILTER, params("resolvedIdentifier", "1--AA")).toString());
		assertEquals(missing, messages(PATIENT_FILTER, params("resolvedIdentifier", "1-500-")).toString());
		// Three empty parts give the required message instead of the missing-element one.
		assertEquals("[ResolvedIdentifier is required.]", messages(PATIENT_FILTER, params("resolvedIdentifier", "--")).toString());
		// Only two parts is a format error.
		assertEquals("[Incorrect ResolvedIdentifier format, the correct format is identifier-facilityId-authority.]",
				messages(PATIENT_FILTER, params("resolvedIdentifier", "1-500")).toString());
		// The commands getPtUpdates and resetPtSubscriptions skip the ResolvedIdentifier format
		// checks, so even a bare x passes.
		assertEquals("[]", messages(PATIENT_FILTER, params("resolvedIdentifier", "1-500", "command", "getPtUpdates")).toString());
		assertEquals("[]", messages(PATIENT_FILTER, params("resolvedIdentifier", "x", "command", "resetPtSubscriptions")).toString());
	}
}
