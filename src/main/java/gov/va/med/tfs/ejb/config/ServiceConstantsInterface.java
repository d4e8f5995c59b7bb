package gov.va.med.tfs.ejb.config;

public interface ServiceConstantsInterface {

	/**
	 * Name of the "primary" context (a.k.a. bean factory).
	 */
	String PRIMARY_CONTEXT_ID = "gov.va.med.tfs.ejb.beanFactory";

	/**
	 * Holds a property key, not a value; lookups depend on this exact spelling.
	 */
	String PROP_PERSIST_ORIGINAL = "persistOriginalMessage";
}
