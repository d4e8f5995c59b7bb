package gov.va.med.tfs.config;

/**
 * Interface fields are implicitly public static final, so this holds constants only.
 */
public interface BeanConstantsInterface {

	/**
	 * The bean id for the Template Filter Service synchronous bean.
	 */
	String TEMPLATE_FILTER_SERVICE_SYNCHRONOUS_BEAN_ID =
			"templateFilterServiceSynchronous";

}
