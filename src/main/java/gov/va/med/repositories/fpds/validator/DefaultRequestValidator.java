/*
 * Checks request query parameters and collects the problems as ValidationError objects instead of
 * stopping at the first one. validateRequestParameters first runs the general checks in
 * applyDefaultQueryParameterValidation. Then, for the generic list filter or any filter id
 * containing PATIENT, it checks the patient identifiers. A blank nationalId sends the
 * resolvedIdentifier list through validateDfnList, and each excludeIdentifier value is checked for
 * the dfn-facilityid-authority shape. All checks append to one list, so the caller gets an empty
 * list when nothing failed.
 */
package gov.va.med.repositories.fpds.validator;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;

import org.springframework.util.StringUtils;

public class DefaultRequestValidator implements Validator {
	
	public static final String REQUEST_ID = "requestId";
	public static final String CLIENT_NAME = "clientName";
	public static final String EX_ID = "excludeIdentifier";
	public static final String SEPARATOR = "-";
	public static final String ICN = "nationalId";
	public static final String RS_AF = "resolvedAssigningFacility";
	public static final String RS_AA = "resolvedAssigningAuthority";
	public static final String RS_ID = "resolvedIdentifier";
	public static final String RS_AI = "identifier";
	/**
	 * Selects the response format; only xml or json is accepted, with json assumed when absent.
	 */
	protected static final String TYPE = "_type";
	public static final String FILTER_ID = "filterId";
	public static final String TEMPLATE_ID = "templateId";
	private static final String CLIENT_REQUEST_TIME = "clientRequestInitiationTime";

	/**
	 * Returns the violations found; the list is never null and is empty when the request passes.
	 * filterId must be non-null because equals and contains are called on it.
	 */
	@Override
	public List<ValidationError> validateRequestParameters(String filterId, MultivaluedMap<String, String> queryParameters) {
		// Read only so that validateDfnList can decide whether resolvedIdentifier formats are
		// checked.
		String command = queryParameters.getFirst("command");
		List<ValidationError> validationErrors  = new ArrayList<ValidationError>();
		// General checks run for every filter, before the patient-specific ones.
		validationErrors = applyDefaultQueryParameterValidation(queryParameters, validationErrors);

		// Patient identifier checks apply only to the generic list filter or a patient-centric
		// filter id; other filters skip them.
		if (filterId.equals("GENERIC_VISTA_LIST_DATA_FILTER") || isPatientCentric(filterId)) {
			// Trailing whitespace is removed first, so a nationalId of only spaces counts as
			// absent here and in the exclude check below.
			String icn = StringUtils.trimTrailingWhitespace(queryParameters
					.getFirst(ICN));
			List<String> excludeIds = queryParameters.get(EX_ID);
			//if icn/nationalId is null or empty, validate the resolvedIdentifier list instead.
			if (!StringUtils.hasText(icn)) {
				validateDfnList(queryParameters, command,validationErrors);
			}
			
			if (excludeIds != null && !excludeIds.isEmpty()) {
				// Exclusions are only accepted alongside a nationalId, so any excludeIdentifier
				// without one is rejected.
				if (!StringUtils.hasLength(icn)) {
					validationErrors.add(new InvalidParameterValidationError(EX_ID,
									"Exclude identifier without NationalId is not allowed. Provide NationalId."));
				}
				else {
					// These hold the split positions and parts; each is reassigned before use for
					// every value that passes the separator check.
					int firstOccurance = 0;
					int lastOccurance = 0;
					String excludeIdentity = null;
					String excludeFacilityId = null;
					String excludeAuthority = null;
					for (String excludeId : excludeIds) {
						// Only values with exactly two separators are split. For example,
						// 123-500-USVHA gives identity 123, facility 500 and authority USVHA,
						// while 123-500 or 1-2-3-4 fall to the format error below.
						if (StringUtils.countOccurrencesOf(excludeId,SEPARATOR) !=0 && StringUtils.countOccurrencesOf(excludeId,SEPARATOR)==2) {
							 firstOccurance = excludeId.indexOf(SEPARATOR);
							 lastOccurance = excludeId.lastIndexOf(SEPARATOR);
							 excludeIdentity = excludeId.substring(0, firstOccurance);
							 
					        excludeFacilityId = excludeId.substring(firstOccurance+1,lastOccurance);
					        excludeAuthority = excludeId.substring(lastOccurance+1);
							
							// An identity with a missing facility or authority is reported once,
							// and continue skips the next check so the same value does not give
							// two errors; for example, 123--USVHA fails here.
							if (StringUtils.hasText(excludeIdentity) && ( !StringUtils.hasText(excludeAuthority) || !StringUtils.hasText(excludeFacilityId) ) ) {
								validationErrors.add(new InvalidParameterValidationError(EX_ID,
												"Excluded facility and Excluded assigning authority are required if excluded identity is provided."));
								continue;
							}
							// Reached when the identity is empty or both other parts are set; for
							// example, -500- has a facility but no authority and fails here.
							if (!StringUtils.hasText(excludeAuthority) && StringUtils.hasText(excludeFacilityId)) {
								validationErrors.add(new InvalidParameterValidationError(EX_ID,
												"If excluded facility is provided without excluded assigning authority, excluded assigning authority must be provided."));
							}
						}
						else {
							validationErrors.add(new InvalidParameterValidationError(EX_ID,
									"Exclude identifier format is dfn-facilityid-authority. - is missing."));
						}
					}
				}
			}
			

		}
		return validationErrors;
	}

	/**
	 * The List of dfn received as request parameter must conform to the format of dfn-facilityid-authority. 
	 * Three parts of data are handled manually instead of using regexPattern to get detailed error messages.
	 * @param queryParameters
	 * @param command
	 * @param validationErrors
	 */
	protected void validateDfnList(MultivaluedMap<String, String> queryParameters, String command,List<ValidationError> validationErrors) {
		// Reaching this method means nationalId was blank, so at least one of these values is
		// required.
		List<String> dfnList = queryParameters.get(RS_ID);
		if (dfnList != null && !dfnList.isEmpty()) {
			String []content = null;
			for (String dfn : dfnList) {
				if (command != null && (command.equals("getPtUpdates") || command.equals("resetPtSubscriptions"))) {
					//the format of the resolved identifier is not checked for these commands.
				}
				else {
					// Same two-separator rule as for excludeIdentifier; for example, 123-500 or
					// 123 gets the incorrect format message.
					if (StringUtils.countOccurrencesOf(dfn,SEPARATOR) !=0 && StringUtils.countOccurrencesOf(dfn,SEPARATOR)==2) {
						String validationMessage = "One or all of these elements are missing in the ResolvedIdentifier:  identifier-facilityId-authority  All of them are required.";
						// split drops trailing empty strings, so 123-500- yields two parts and --
						// yields none, and the length checks below tell these cases apart.
						content = dfn.split("-");
						if (content != null && content.length>0) {
							// All three parts are present; any empty one, such as the leading part
							// of -500-USVHA, is an error.
							if (content.length>2) {
								if (content[0] == null || content[0].length() == 0 || content[1] == null || content[1].length() == 0 || content[2] == null || content[2].length() == 0) {
									validationErrors.add(new InvalidParameterValidationError(RS_ID,validationMessage));
								}
							}
							else {
								// Fewer than three parts means the trailing parts were empty, as
								// in 123-500- or 123--.
								validationErrors.add(new InvalidParameterValidationError(RS_ID,validationMessage));
							}
						}
						else {
							// Only a value made of separators alone, such as --, splits into zero
							// parts.
							validationErrors.add(new InvalidParameterValidationError(RS_ID,"ResolvedIdentifier is required."));
						}
					}
					else {
						validationErrors.add(new InvalidParameterValidationError(RS_ID,
								"Incorrect ResolvedIdentifier format, the correct format is identifier-facilityId-authority."));
					}
				}
			}
		}
		else {
			// Neither nationalId nor any resolvedIdentifier was sent; this error is added whatever
			// the command.
			validationErrors.add(new InvalidParameterValidationError("NationalId/ResolvedIdentifier","Empty NationalId/ResolvedIdentifier. Provide NationalId or ResolvedIdentifier."));
		}
	}
	/**
	 * Appends general violations to the given list and returns that same list. Every key except
	 * excludeIdentifier and resolvedIdentifier must carry exactly one non-blank value, and
	 * requestId, clientName and clientRequestInitiationTime must be present.
	 */
	protected List<ValidationError> applyDefaultQueryParameterValidation(MultivaluedMap<String, String> queryParameters, List<ValidationError> validationErrors) {

		for (String key : queryParameters.keySet()) {
			// A blank key is reported, and its values are not checked.
			if (!StringUtils.hasText(key)) {
				validationErrors.add(new InvalidParameterValidationError("Invalid Key", "Query Parameter key is empty."));
			}
			else {
				List<String> values = queryParameters.get(key);
				// Apart from excludeIdentifier and resolvedIdentifier, query parameters must have exactly one, non-empty value
				if (!key.equals(EX_ID) && !key.equals(RS_ID) && (values == null || values.size() != 1 || !StringUtils.hasText(values.get(0)))) {
					// The offending value list itself is stored as the invalid value; for example,
					// [a, b] for a repeated key.
					validationErrors.add(new InvalidParameterValidationError(
							values, String.format(
									"Query parameter %s must have a single, non-empty string value.", key)));
				}
			}
		}

		// A missing or blank _type defaults to json. Otherwise the match is exact and
		// case-sensitive, so XML is rejected.
		String responseType = queryParameters.getFirst(TYPE);
		if (!StringUtils.hasText(responseType)) {
			responseType = "json";
		}
		if (!responseType.equals("xml")
				&& !responseType
						.equals("json"))
			validationErrors.add(new InvalidParameterValidationError(
					TYPE, "Response type can only be XML or JSON"));

		String requestId = queryParameters
				.getFirst(REQUEST_ID);
		// The invalid value recorded is the missing or blank requestId itself.
		if (!StringUtils.hasText(requestId)) {
			validationErrors
					.add(new InvalidParameterValidationError(requestId,
							"Request parameter requestId was not provided or was empty."));
		}

		String clientName = queryParameters
				.getFirst(CLIENT_NAME);
		if (!StringUtils.hasText(clientName)) {
			validationErrors
					.add(new InvalidParameterValidationError(
							CLIENT_NAME,
							String.format(
									"Request parameter %s was not provided or was empty.",
									CLIENT_NAME)));
		}
		String clRequestTime = 
			queryParameters.getFirst(CLIENT_REQUEST_TIME);
		// Only presence is checked; the time value's format is not validated.
		if (!StringUtils.hasText(clRequestTime)) {
			validationErrors.add(new InvalidParameterValidationError(
					CLIENT_REQUEST_TIME,
					"clientRequestInitiationTime is empty."));
		}
		return validationErrors;
	}

	/**
	 * Holds one invalid value and its message with no setters. As an inner class, its instances
	 * are created through a validator instance.
	 */
	class InvalidParameterValidationError implements ValidationError {
		private Object invalidValue;
		private String message;

		public InvalidParameterValidationError(Object invalidValue,
				String message) {
			this.invalidValue = invalidValue;
			this.message = message;
		}

		@Override
		public Object getInvalidValue() {
			return invalidValue;
		}

		@Override
		public String getMessage() {
			return message;
		}

	}

	/**
	 * Builds a new single-element list whose error records the parameter name as the invalid
	 * value.
	 */
	@Override
	public List<ValidationError> constructValidationError(String param,String message) {
		List<ValidationError> errors = new ArrayList<ValidationError>();
		errors.add(new InvalidParameterValidationError(param, message));
		return errors;
	}
	
	/**
	 * Case-sensitive substring test: any filter id containing PATIENT counts as patient-centric,
	 * while one containing only lower-case patient does not.
	 */
	@Override
	public boolean isPatientCentric(String filterId) {
		boolean patientCentric = true;
		
		if (!filterId.contains("PATIENT")) {
			patientCentric = false;
		}
		return patientCentric;
	}
}
