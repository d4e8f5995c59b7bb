package gov.va.med.repositories.fpds.validator;

/** 
 * Returns the invalidValue and error message.
 * */
public interface ValidationError {
	
	/**
	 * Returns the Invalid value. For invalid parameter value,
	 * this method returns parameter value.
	 * @return
	 */
	public Object getInvalidValue();
	/**
	 * Returns error message.
	 * @return
	 */
	public String getMessage();

}
