/*
 * Checks PooledJaxbHelper against the HTReportFilter schema: a sample filter that unmarshals and
 * marshals back, a filter without reportId refused on unmarshal, and marshalling that validates
 * only when a schema location is given.
 */
package gov.va.med.cds.ars.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.va.med.cds.ars.requestresponse.generated.HTReportFilterType;
import gov.va.med.cds.util.StreamUtil;

import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

public class PooledJaxbHelperTest {

	private static final String SCHEMA_LOCATION = "classpath:main/resources/HTReportFilter.xsd";
	private final PooledJaxbHelper helper = new PooledJaxbHelper();

	/**
	 * The whole cause chain is gathered, because the validator's message may sit below the top
	 * exception.
	 */
	private static String failure(Exception e) {
		StringBuilder messages = new StringBuilder();
		for (Throwable cause = e; cause != null; cause = cause.getCause()) {
			messages.append(cause).append('\n');
		}
		return messages.toString();
	}

	@Test
	public void theSampleFilterMakesTheRoundTripAgainstTheSchema() throws Exception {
		String sample = StreamUtil.resourceToString(new ClassPathResource("filters/DMPFilter"));
		HTReportFilterType filter = helper.unmarshal(sample, HTReportFilterType.class, SCHEMA_LOCATION);
		assertEquals("DMP", filter.getReportId());
		// facilityId is a list, so this checks both values and their order through List.toString.
		assertEquals("[500, 612]", filter.getFacilityId().toString());
		String xml = helper.marshal(filter, SCHEMA_LOCATION);
		assertTrue(xml, xml.contains("<HTReportFilter><reportId>DMP</reportId><facilityId>500</facilityId><facilityId>612</facilityId>"
				+ "<startDate>2026-01-01</startDate><endDate>2026-06-30</endDate></HTReportFilter>"));
	}

	@Test
	public void aFilterBreakingTheSchemaIsRefusedOnUnmarshal() throws Exception {
		try {
			helper.unmarshal("<HTReportFilter><facilityId>500</facilityId></HTReportFilter>", HTReportFilterType.class, SCHEMA_LOCATION);
			fail("a filter without reportId was accepted");
		} catch (RuntimeException e) {
			// The expected text comes from the XML schema validator's message for a missing first
			// element.
			assertTrue(failure(e), failure(e).contains("One of '{reportId}' is expected"));
		}
	}

	@Test
	public void anInvalidObjectIsRefusedOnMarshalOnlyWhereTheSchemaIsGiven() throws Exception {
		HTReportFilterType invalid = new HTReportFilterType();
		invalid.getFacilityId().add("500");
		// A null schema location turns validation off, so the invalid object still marshals.
		assertTrue(helper.marshal(invalid, null).contains("<facilityId>500</facilityId>"));
		try {
			helper.marshal(invalid, SCHEMA_LOCATION);
			fail("a filter without reportId was marshalled against the schema");
		} catch (RuntimeException e) {
			assertTrue(failure(e), failure(e).contains("reportId"));
		}
		// Repeating the unvalidated marshal after the failed one shows the failure left the helper
		// able to marshal without the schema.
		assertTrue(helper.marshal(invalid, null).contains("<facilityId>500</facilityId>"));
	}
}
