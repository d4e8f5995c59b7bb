package gov.va.med.cds.uniqueidentifier;

import java.util.UUID;

/**
 * A new identifier for each object, written as upper-case 8-4-4-4-12 hex.
 */
public class UniqueIdentifier {

	private final String value = UUID.randomUUID().toString().toUpperCase();

	public String getValue() {
		return value;
	}
}
