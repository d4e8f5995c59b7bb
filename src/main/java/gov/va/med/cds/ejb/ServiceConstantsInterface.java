/*
 * Holds the Spring bean factory locator key and the property name for archiving original messages.
 */
package gov.va.med.cds.ejb;

public interface ServiceConstantsInterface {
	
	public static String PRIMARY_CONTEXT_ID = "gov.va.med.cds.ejb.beanFactory";
	
	/** archive message to datastore **/
	public static final String PROP_PERSIST_ORIGINAL = "persistOriginalMessage";
	
}
