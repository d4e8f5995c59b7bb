/*
 * Checked exception whose message gives only the count of violations, for example "3 request
 * parameter violation(s)", while the list itself stays available to callers.
 */
package gov.va.med.repositories.fpds.validator;

import java.util.List;

/**
 * Carries every violation that a Validator found in one request.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	private final List<? extends ValidationError> violations;

	public ValidationException(List<? extends ValidationError> violations) {
		// The list must not be null, since size() is called on it here.
		super(violations.size() + " request parameter violation(s)");
		this.violations = violations;
	}

	public List<? extends ValidationError> getViolations() {
		return violations;
	}
}
