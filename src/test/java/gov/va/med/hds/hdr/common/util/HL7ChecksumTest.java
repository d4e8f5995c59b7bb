/*
 * Checks that HL7Checksum.checkSum gives the lowercase SHA-1 hex of its text. It also checks that
 * checkSumHL7 hashes a message with the metadata fields in place of its MSH and PID segments.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HL7ChecksumTest {

	@Test
	public void checkSumIsTheSha1Hex() throws Exception {
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HL7Checksum.checkSum("abc"));
	}

	@Test
	public void checkSumHL7PutsTheMetaDataInPlaceOfTheFirstTwoSegments() throws Exception {
		HL7MessageMetaData metaData = new HL7MessageMetaData(HL7MessageMetaDataTest.HL7, "clinical-1");
		// The hashed text is the clinical id, local id, PID domain and message type joined
		// together, followed by the remaining ORC segment with its carriage return.
		String expected = HL7Checksum.checkSum("clinical-1" + "266510" + "MED.VA.GOV/657" + "HDRPRES_RDE_O11" + "ORC|NW|1234\r");
		assertEquals(expected, HL7Checksum.toString(HL7Checksum.checkSumHL7(HL7MessageMetaDataTest.HL7, metaData)));
		// A message with only MSH and PID has nothing after PID, and checkSumHL7 returns null for
		// it.
		assertNull(HL7Checksum.checkSumHL7("MSH|^~\\&|A\rPID|||1", metaData));
	}
}
