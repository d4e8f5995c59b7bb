package gov.va.med.cds.saml;

import org.w3c.dom.Element;

/**
 * Holds the SAML assertion of the request that this thread serves.
 */
public class SamlAssertionThreadLocal {

	private static final ThreadLocal<Element> ASSERTION = new ThreadLocal<Element>();

	private SamlAssertionThreadLocal() {
	}

	public static void set(Element assertion) {
		ASSERTION.set(assertion);
	}

	public static Element get() {
		return ASSERTION.get();
	}

	public static void cleanup() {
		ASSERTION.remove();
	}
}
