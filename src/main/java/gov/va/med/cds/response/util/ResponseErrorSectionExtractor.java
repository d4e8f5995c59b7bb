package gov.va.med.cds.response.util;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Checks a clinical data service response for errors: an errorSection under the root whose lists
 * (fatalErrors, errors, ...) hold any entry.
 */
public class ResponseErrorSectionExtractor {

	public void checkForErrorsInResponse(String response) throws DocumentException {
		Document document = DocumentHelper.parseText(response);
		Element errorSection = document.getRootElement().element("errorSection");
		if (errorSection == null) {
			return;
		}
		StringBuilder errors = new StringBuilder();
		for (Element errorList : errorSection.elements()) {
			for (Element error : errorList.elements()) {
				errors.append(' ').append(error.getStringValue().trim());
			}
		}
		if (errors.length() > 0) {
			throw new IllegalStateException("The clinical data service answered with errors:" + errors);
		}
	}
}
