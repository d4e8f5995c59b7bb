/*
 * Checks the fields HL7MessageMetaData reads out of a message's MSH and PID segments, and what it
 * returns when they are missing. The HL7 constant is shared with HL7ChecksumTest.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class HL7MessageMetaDataTest {

	/**
	 * PID-3 repeats, separated by '~'. The NI entry gives the national id, and the PI entry with
	 * facility 657 gives the local id 266510 and the MED.VA.GOV/657 domain.
	 */
	static final String HL7 = "MSH|^~\\&|HDRPRES|STLS3.FO^500^DNS|HDR|HDRFAC|20050113155726-0700||RDE^O11|7594682|P|2.4\r"
			+ "PID|||1012345678V123456^^^USVHA&&0363^NI^VA FACILITY ID&200M&L~266510^^^USVHA&&0363^PI^VA FACILITY ID&657&L\r"
			+ "ORC|NW|1234\r";

	@Test
	public void readsTheMshAndPidFields() throws Exception {
		HL7MessageMetaData metaData = new HL7MessageMetaData(HL7, "clinical-1");
		assertEquals("clinical-1", metaData.getClinicalId());
		assertEquals("STLS3.FO", metaData.getFacilityId());
		assertEquals("266510", metaData.getLocalId());
		assertEquals("1012345678V123456", metaData.getNationalId());
		assertEquals("MED.VA.GOV/657", metaData.getPidDomain());
		assertEquals("7594682", metaData.getMessageControlId());
		assertEquals("HDRPRES_RDE_O11", metaData.getMessageType());
		assertEquals("HDRPRES", metaData.getSendingApplication());
		assertEquals("2.4", metaData.getVersion());
		// The dates are compared as parsed instants, because the returned text may show the same
		// moment with another zone offset.
		SimpleDateFormat hl7Format = new SimpleDateFormat("yyyyMMddHHmmssZ");
		assertEquals(hl7Format.parse("20050113155726-0700"), hl7Format.parse(metaData.getMessageDateTime()));
	}

	@Test
	public void aFacilityWithoutComponentsIsTheWholeField() {
		// Here MSH-4 is just 500 with no components, while MSH-6 does carry a '^'. The facility id
		// is the whole of MSH-4.
		assertEquals("500", new HL7MessageMetaData("MSH|^~\\&|HDRPRES|500|HDR|HDRFAC^X|20050113155726-0700\r", null).getFacilityId());
	}

	@Test
	public void missingFieldsGiveEmptyTextAndUnmatchedIdsNull() {
		HL7MessageMetaData metaData = new HL7MessageMetaData("MSH|^~\\&|APP\rPID|||42^^^X^MR\r", null);
		assertEquals("", metaData.getFacilityId());
		assertEquals("", metaData.getMessageControlId());
		assertEquals("", metaData.getMessageDateTime());
		assertEquals("", metaData.getVersion());
		// The message type is the sending application, message code and trigger event joined by
		// underscores, as in HDRPRES_RDE_O11. With MSH-9 missing, it ends in two underscores.
		assertEquals("APP__", metaData.getMessageType());
		// PID-3 has only an MR entry, so no identifier matches, and the local id and domain are
		// null rather than empty.
		assertNull(metaData.getLocalId());
		assertNull(metaData.getPidDomain());
	}
}
