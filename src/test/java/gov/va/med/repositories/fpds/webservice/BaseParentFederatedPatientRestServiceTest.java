/*
 * Tests the isAlive endpoint of BaseParentFederatedPatientRestService over HTTP, and its
 * handleException, which turns an exception into an XML error response built from the FPDS error
 * template. A ValidationException gives one fatal error per violation, and any other exception
 * gives a single fatal error with its class name and message. The identifiers passed in come back
 * as resultant identifiers.
 */
package gov.va.med.repositories.fpds.webservice;

import static gov.va.med.cds.HttpTestSupport.call;
import static org.junit.Assert.assertEquals;

import gov.va.med.repositories.fpds.validator.DefaultRequestValidator;
import gov.va.med.repositories.fpds.validator.ValidationError;
import gov.va.med.repositories.fpds.validator.ValidationException;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

public class BaseParentFederatedPatientRestServiceTest {

	/** A read service of FPDS, built on the base service as each one is. */
	static class ReadService extends BaseParentFederatedPatientRestService {
		/**
		 * The subclass only sets the application name and the error template that the base uses to
		 * build its responses.
		 */
		ReadService() throws Exception {
			setApplicationName("FPDS");
			setErrorTemplateDocument("gov/va/med/repositories/fpds/config/errorTemplate.xml");
		}
	}

	@Test
	public void isAliveAnswersTrue() throws Exception {
		// call returns the HTTP status and the body joined by a space.
		assertEquals("200 true", call("GET", "/fpds/isAlive"));
	}

	@Test
	public void aValidationExceptionGivesAFatalErrorPerViolationAndEveryResultantIdentifier() throws Exception {
		DefaultRequestValidator validator = new DefaultRequestValidator();
		// constructValidationError returns a list, so the two violations are merged into one list
		// before the exception is built.
		List<ValidationError> violations = validator.constructValidationError("a", "first");
		violations.addAll(validator.constructValidationError("b", "second"));
		ValidationException exception = new ValidationException(violations);

		// The fifth argument is a comma-separated list of identifiers, each split at its dashes
		// into identity, facility and authority: 1-500-AA becomes 1, 500, AA.
		Document response = DocumentHelper.parseText(new ReadService().handleException(exception, "R1", "Vitalsigns",
				"VitalsignsRead40010", "1-500-AA,2-600-AA", null));
		Element root = response.getRootElement();
		assertEquals("VitalsignsRead40010", root.elementText("templateId"));
		assertEquals("R1", root.elementText("requestId"));
		List<Element> errors = root.element("errorSection").element("fatalErrors").elements("fatalError");
		assertEquals(2, errors.size());
		assertEquals("first", errors.get(0).elementText("displayMessage"));
		assertEquals("second", errors.get(1).elementText("displayMessage"));
		List<Element> ids = root.element("patients").element("patient").element("resultantIdentifiers").elements();
		assertEquals(2, ids.size());
		assertEquals("1500AA", ids.get(0).elementText("identity") + ids.get(0).elementText("assigningFacility")
				+ ids.get(0).elementText("assigningAuthority"));
		assertEquals("2600AA", ids.get(1).elementText("identity") + ids.get(1).elementText("assigningFacility")
				+ ids.get(1).elementText("assigningAuthority"));
	}

	@Test
	public void anotherExceptionGivesOneFatalErrorWithItsClassAndMessage() throws Exception {
		// The request id here is a single blank.
		Element root = DocumentHelper.parseText(new ReadService().handleException(new IllegalStateException("down"), " ",
				"Vitalsigns", "VitalsignsRead40010", "1012345678V123456", null)).getRootElement();
		List<Element> errors = root.element("errorSection").element("fatalErrors").elements("fatalError");
		assertEquals(1, errors.size());
		assertEquals("requestId", errors.get(0).elementText("errorId"));
		assertEquals("java.lang.IllegalStateException", errors.get(0).elementText("exception"));
		assertEquals("down", errors.get(0).elementText("displayMessage"));
		// An identifier without dashes still gives one resultant identifier, with an empty
		// identity.
		assertEquals("", root.element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier")
				.elementText("identity"));
	}
}
