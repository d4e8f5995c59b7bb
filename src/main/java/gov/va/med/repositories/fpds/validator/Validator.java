package gov.va.med.repositories.fpds.validator;

import java.util.List;

import javax.ws.rs.core.MultivaluedMap;

/**
 * Checks FPDS request parameters and reports each problem found as one ValidationError in the
 * returned list.
 */
public interface Validator {
	/**
	 * validates the FPDS request parameters. 
	 * @param filterId
	 * @param queryParameters
	 * @return List of validation error.
	 */
	public List<ValidationError> validateRequestParameters(String filterId,MultivaluedMap<String, String> queryParameters);
	/**
	 * constructs ValidationError out of the invalid parameter and error message.
	 * @param param
	 * @param message
	 * @return List of ValidationError.
	 */
	public List<ValidationError> constructValidationError(String param, String message);
	
	/**
	 * This method determines if incoming FilterID is a part of patient data 
	 * type or system data type. Some validations depends on whether a request
	 * is for patient data type or System data type.
	 * @param filterId
	 * @return true - If filterId corresponds to patient datatype
	 *         false - If filterId corresponds to System data type 
	 */
	public boolean isPatientCentric(String filterId);
}
