/*
 * Checks that each generated request id is new and has the fixed id's shape.
 */
package gov.va.med.cds.testharness.vhim400;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TemplateIdHelperTest {

	@Test
	public void uniqueIdentifierIsNewEachCallInTheFormOfTheFixedOne() {
		// Masking every uppercase hex digit as X leaves only length and dash positions, so equal
		// masks mean the same form.
		String form = TemplateIdHelper.UNIQUE_REQUEST_ID.replaceAll("[0-9A-F]", "X");
		String first = TemplateIdHelper.getUniqueIdentifier();
		String second = TemplateIdHelper.getUniqueIdentifier();
		assertTrue(first, first.matches("[0-9A-F-]+") && first.replaceAll("[0-9A-F]", "X").equals(form));
		assertNotEquals(first, second);
	}
}
