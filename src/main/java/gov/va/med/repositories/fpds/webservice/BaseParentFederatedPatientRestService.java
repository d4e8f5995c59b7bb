/*
 * Acts as a JAX-RS resource at the root path, exposing a heartbeat and giving extending code
 * shared helpers for handling requests. The clinical data service client, validator, filter
 * builders, application name and an XML error template are injected through setters.
 * setErrorTemplateDocument must run before any error response is built, because buildErrorResponse
 * clones that template. Helpers resolve template, filter and patient ids from the query
 * parameters. On failure, handleException logs the error and turns it into an XML error document
 * with one fatalError per violation, or one for a plain exception.
 */
package gov.va.med.repositories.fpds.webservice;

import gov.va.med.cds.client.webservice.ClinicalDataServiceSynchronousInterface;
import gov.va.med.cds.util.LogMessageUtil;
import gov.va.med.repositories.fpds.filter.FilterBuilder;
import gov.va.med.repositories.fpds.validator.ValidationError;
import gov.va.med.repositories.fpds.validator.ValidationException;
import gov.va.med.repositories.fpds.validator.Validator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MultivaluedMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.util.StringUtils;

@Path("/")
public class BaseParentFederatedPatientRestService {
	public static final String DEFAULT_RESPONSE_TYPE = "json";
	public static final String XML_RESPONSE_TYPE = "xml";
	public static final String REQUEST_ID = "requestId";
	
	public static final String ICN = "nationalId";
	public static final String RESOLVED_IDENTIIFER = "resolvedIdentifier";
	public static final String TYPE = "_type";
	public static final String TEMPLATE_ID = "templateId";
	public static final String FILTER_ID = "filterId";
	/**
	 * Fallback ids that callers can pass to getTemplateId and getFilterId.
	 */
	public static final String DEFAUlT_TEMPLATE_ID = "GenericObservationRead1";
	public static final String DEFAULT_FILTER_ID = "GENERIC_VISTA_LIST_DATA_FILTER";
	
	public static final String RS_ID = "resolvedIdentifier";
	public static final String SEPARATOR = "-";
	
	private Log logger = LogFactory
			.getLog(BaseParentFederatedPatientRestService.class);

	/**
	 * Used by isAlive; no other method in this class calls it.
	 */
	protected ClinicalDataServiceSynchronousInterface clinicalDataServiceWS;

	protected Validator requestValidator;

	protected FilterBuilder filterBuilder;
	
	
	/**
	 * Filter builders keyed by name; this class only stores the map.
	 */
	protected Map<String, FilterBuilder> filterBuilderMap;

	protected String applicationName;
	
	/**
	 * Parsed once and shared by all requests; buildErrorResponse clones it so each response starts
	 * from the unmodified template.
	 */
	protected Document errorTemplateDocument;
	
	/**
	 * REST end point method to get the heart beat of the RS.
	 * 
	 * @return
	 */
	@GET
	@Path("isAlive")
	@Produces("text/plain")
	public boolean isAlive() {
		if (logger.isDebugEnabled()) {
			logger.debug("GenericRestService - isAlive()");
		}
		// The heartbeat result is whatever the clinical data service reports.
		return clinicalDataServiceWS.isAlive();
	}
	
	protected String trimTrailingWhitespace(String str) {
		return StringUtils.trimTrailingWhitespace(str);
	}
	
	/**
	 * Fills a copy of the error template and returns it as XML. The template root needs
	 * templateId, requestId and errorSection/fatalErrors. It also needs
	 * patients/patient/resultantIdentifiers/resultantIdentifier for patient-centric errors, or
	 * uniqueId otherwise. requestId must be non-null because it is set and trimmed.
	 */
	@SuppressWarnings("unchecked")
	protected String buildErrorResponse(Exception e, String templateId,
			String requestId, String patientOrRecordIdentifier, MultivaluedMap<String, String> queryParameters, boolean patientCentric) {

		// Cloning keeps the shared template untouched across calls.
		Document errorDocument = (Document) errorTemplateDocument.clone();
		Element errorsElement = errorDocument.getRootElement()
				.element("errorSection").element("fatalErrors");
		errorDocument.getRootElement().element("templateId")
				.setText(templateId);
		errorDocument.getRootElement().element("requestId")
				.setText(requestId);
		String []content = null;

		ArrayList<String> idsList = null;
		
		if (patientCentric) {
			// Empty identifiers, or ones without any separator such as a bare nationalId, leave
			// the template's identifier elements as they are.
			if (StringUtils.hasLength(patientOrRecordIdentifier)
					&& StringUtils.countOccurrencesOf(
							patientOrRecordIdentifier, BaseParentFederatedPatientRestService.SEPARATOR) > 0) {
				// The first identifier fills the existing resultantIdentifier; each later one with an
				// identity gets a new sibling, e.g. "1-500-AA,2-600-AA" yields two resultantIdentifier
				// elements.
				if (patientOrRecordIdentifier.contains(",")) {
					idsList = 
						new ArrayList<String>(Arrays.asList(patientOrRecordIdentifier.split(",")));
					int i = 0;
					for (String dfn : idsList) {
						content = dfn.split(SEPARATOR);
						// The first identifier overwrites the template's single
						// resultantIdentifier. Each part is written only if split produced it.
						if (content != null && content.length>0 && i ==0) {
							if (content[0] != null || content[0].length()>0) {
								errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
								element("identity").setText(content[0]);
								if (content.length>1)
									errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
									element("assigningFacility").setText(content[1]);
								if (content.length>2)
									errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
									element("assigningAuthority").setText(content[2]);
							}
						}
						// Later identifiers with an empty identity part, such as -500-AA, are
						// skipped instead of adding an element.
						if (content != null && content.length>0 && i > 0) {
							Element resultId = null;
							if (content[0] != null && content[0].length()>0) {
								resultId =
								errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers")
								.addElement("resultantIdentifier");
								resultId.addElement("identity").setText(content[0]);
								if (content.length>1)
									resultId.addElement("assigningFacility").setText(content[1]);
								if (content.length>2)
									resultId.addElement("assigningAuthority").setText(content[2]);
							}
						}
						i++;
					}
				}
				else {
					// A single identifier such as 123-500-AA fills identity, assigningFacility and
					// assigningAuthority; 123-500 leaves the template's assigningAuthority
					// unchanged.
					content = patientOrRecordIdentifier.split(SEPARATOR);
					if (content != null && content.length>0) {
						if (content[0] != null || content[0].length()>0) {
							errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
							element("identity").setText(content[0]);
							if (content.length>1)
								errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
								element("assigningFacility").setText(content[1]);
							if (content.length>2)
								errorDocument.getRootElement().element("patients").element("patient").element("resultantIdentifiers").element("resultantIdentifier").
								element("assigningAuthority").setText(content[2]);
						}
					}
				}
			}
		}
		else {
			
			// Errors that are not patient-centric carry the raw identifier in uniqueId.
			errorDocument.getRootElement().element("uniqueId").setText(patientOrRecordIdentifier);
		}
	
		// A ValidationException yields one fatalError per violation, whose exception element holds
		// the violation's class name and whose displayMessage holds its message. Any other
		// exception yields a single fatalError.
		if (e instanceof ValidationException) {
			ValidationException ve = (ValidationException) e;
			List<? extends ValidationError> verrs = ve.getViolations();

			for (ValidationError verr : verrs) {
				Element error = DocumentHelper.createElement("fatalError");
				error.add(DocumentHelper.createElement("errorId").addText(
						requestId.trim()));
				error.add(DocumentHelper.createElement("exception").addText(
						verr.getClass().getName()));
				error.add(DocumentHelper.createElement("exceptionMessage")
						.addText("FPDS_ERROR"));
				error.add(DocumentHelper.createElement("errorCode").addText(
						"FPDS_ERROR"));
				error.add(DocumentHelper.createElement("displayMessage")
						.addText(verr.getMessage()));
				errorsElement.add(error);
			}
		} else {
			Element error = DocumentHelper.createElement("fatalError");
			error.add(DocumentHelper.createElement("errorId").addText(
					requestId.trim()));
			error.add(DocumentHelper.createElement("exception").addText(
					e.getClass().getName()));
			error.add(DocumentHelper.createElement("exceptionMessage").addText(
					"FPDS_ERROR"));
			error.add(DocumentHelper.createElement("errorCode").addText(
					"FPDS_ERROR"));
			String detailedMessage = e.getMessage();
			// A null exception message is written as the text null so that displayMessage still
			// gets text.
			if (detailedMessage == null) {
				detailedMessage = "null";
			}
			error.add(DocumentHelper.createElement("displayMessage").addText(
					detailedMessage));
			errorsElement.add(error);
		}
		return errorDocument.asXML();
	}
	
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setFilterBuilder(FilterBuilder filterBuilder) {
		this.filterBuilder = filterBuilder;
	}

	public void setFilterBuilderMap(Map<String, FilterBuilder> filterBuilderMap) {
		this.filterBuilderMap = filterBuilderMap;
	}

	public void setRequestValidator(Validator requestValidator) {
		this.requestValidator = requestValidator;
	}
	
	/**
	 * Takes a classpath location, not XML text, and parses it at once; a missing or malformed
	 * resource makes this setter throw.
	 */
	public void setErrorTemplateDocument(String errorTemplateDocument) throws Exception {
		this.errorTemplateDocument = loadDocumentFromResouce(new ClassPathResource(errorTemplateDocument));
	}
	
	private Document loadDocumentFromResouce(Resource resource) throws Exception{
		BufferedReader br = null;
		try{
			br = new BufferedReader(new InputStreamReader(resource.getInputStream()));
			StringBuffer sbResouce = new StringBuffer();
			String line = null;
			while((line = br.readLine()) != null){
				// Each line is trimmed and the lines are rejoined with newlines before parsing, so
				// leading and trailing whitespace on every line is lost.
				sbResouce.append(line.trim()).append('\n');
			}
			return DocumentHelper.parseText(sbResouce.toString());
		}finally{
			// The reader is closed even when reading or parsing throws.
			if(br != null){
				br.close();
			}
		}
	}
	
	protected String getTemplateId(MultivaluedMap<String, String> queryParameters, String defaultTemplateId) {
		
		String templateId = queryParameters.getFirst(TEMPLATE_ID);
		
		// Only a missing templateId takes the default; an empty value is returned as it is.
		templateId = (templateId != null) ? templateId : defaultTemplateId;
		
		return templateId;
	}
	
	protected String getFilterId(MultivaluedMap<String, String> queryParameters, String defaultFilterId) {
		
		String filterId = queryParameters.getFirst(FILTER_ID);
		
		// Only a missing filterId takes the default; an empty value is returned as it is.
		filterId = (filterId != null) ? filterId : defaultFilterId;
		
		return filterId;
	}
	
	protected String handleException(Exception e, String requestId, String domain, String templateId, String patientId, MultivaluedMap<String, String> queryParameters) {

		// A blank requestId is replaced by the literal text requestId so that the log line and the
		// error document always carry one.
		requestId = (StringUtils.hasText(requestId)) ? requestId : REQUEST_ID;

		String msg = "Exception occured while processing read request in FPDS. ";
		StringBuilder validationErrorMessage = new StringBuilder();
		if (e instanceof ValidationException) {
			ValidationException ve = (ValidationException) e;
			List<? extends ValidationError> verrs = ve.getViolations();

			for (ValidationError verr : verrs) {
				// Violation messages are joined with no separator into the logged text.
				validationErrorMessage.append(verr.getMessage());
			}
			msg = msg.concat(validationErrorMessage.toString());
		}

		logger.fatal(LogMessageUtil.buildMessage(domain, requestId,	applicationName, msg), e);

		// Always builds a patient-centric error document, so patientId fills resultantIdentifier
		// elements rather than uniqueId.
		return buildErrorResponse(e, templateId, requestId, patientId, queryParameters, true);
	}
	
	/**
	 * Gets the patient id of the subject.
	 * @param queryParameters
	 * @return
	 */
	protected String getPatientId(MultivaluedMap<String, String> queryParameters) {
		// Trailing whitespace is removed, so a nationalId made only of spaces counts as missing.
		String patientId = trimTrailingWhitespace(queryParameters.getFirst(ICN));
		
		List<String> dfnList = null;
		
		// If the ICN is empty, join the resolved identifiers (dfn-facility-authority) into one comma separated String.
		if (!StringUtils.hasLength(patientId)) {
			dfnList = queryParameters.get(RESOLVED_IDENTIIFER);
			if (dfnList != null && !dfnList.isEmpty()) {
				StringBuffer dfns = new StringBuffer();
				
				boolean isFirst = true;
				int i = 0;
				// Only the first value gets no comma in front of it. For example, [1-500-AA,
				// 2-600-AA] becomes 1-500-AA,2-600-AA, the comma form that buildErrorResponse
				// splits.
				for (String dfn : dfnList) {
					if (isFirst || i == dfnList.size()) {
						isFirst = false;
					}
					else {
						dfns.append(',');
					}
					dfns.append(dfn);
					i++;
				}
				patientId = dfns.toString();
			}
			else {
				// null when neither nationalId nor any resolvedIdentifier was sent.
				patientId = null;
			}
		}
		
		return patientId;
	}
	

	public ClinicalDataServiceSynchronousInterface getClinicalDataServiceWS() {

		return clinicalDataServiceWS;

	}

	public void setClinicalDataServiceWS(
			ClinicalDataServiceSynchronousInterface clinicalDataServiceWS) {
		this.clinicalDataServiceWS = clinicalDataServiceWS;
	}

}
