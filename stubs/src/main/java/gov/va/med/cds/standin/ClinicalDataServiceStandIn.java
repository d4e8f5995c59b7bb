/*
 * Stand-in for the clinical data service (its core and repository are not part of this back end):
 * keeps the written documents in memory for the JVM's life, filed under the domain that the
 * template id names (the id up to Create, Read, Update, Delete or Append). Every answer is the
 * response document that ClinicalDataResponseInterface builds, holding the documents concerned; a
 * blank or malformed request gets a fatal error in its errorSection.
 */
package gov.va.med.cds.standin;

import gov.va.med.cds.client.ClinicalDataServiceInterface;
import gov.va.med.cds.client.webservice.ClinicalDataServiceSynchronousInterface;
import gov.va.med.cds.clinicaldata.vhim400.ClinicalDataResponseInterface;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ClinicalDataServiceStandIn implements ClinicalDataServiceInterface, ClinicalDataServiceSynchronousInterface {

	private static final Pattern DOMAIN = Pattern.compile("(.*?)(Create|Read|Update|Delete|Append).*");
	private static final Map<String, List<String>> DOCUMENTS = new ConcurrentHashMap<String, List<String>>();

	private ClinicalDataResponseInterface clinicalDataResponse;

	public void setClinicalDataResponse(ClinicalDataResponseInterface clinicalDataResponse) {
		this.clinicalDataResponse = clinicalDataResponse;
	}

	public String createClinicalData(String request, String templateId, String requestId) {
		return write(request, templateId, requestId, false);
	}

	public String updateClinicalData(String request, String templateId, String requestId) {
		return write(request, templateId, requestId, false);
	}

	public String appendClinicalData(String request, String templateId, String requestId) {
		return write(request, templateId, requestId, false);
	}

	public String deleteClinicalData(String request, String templateId, String requestId) {
		return write(request, templateId, requestId, true);
	}

	public String readClinicalData(String templateId, String filterRequest, String filterId, String requestId) {
		Document response = clinicalDataResponse.buildEmptyClinicalDocument(templateId, requestId);
		for (String document : documents(templateId)) {
			addDocument(response, document);
		}
		return response.asXML();
	}

	public boolean isAlive() {
		return true;
	}

	private String write(String request, String templateId, String requestId, boolean delete) {
		Document response = clinicalDataResponse.buildEmptyClinicalDocument(templateId, requestId);
		String document;
		try {
			document = DocumentHelper.parseText(request == null ? "" : request).getRootElement().asXML();
		} catch (DocumentException e) {
			Element fatalError = response.getRootElement().addElement("errorSection").addElement("fatalErrors")
					.addElement("fatalError");
			fatalError.addElement("errorCode").setText("MALFORMED_REQUEST");
			fatalError.addElement("displayMessage").setText("The request is blank or not well-formed XML: " + e.getMessage());
			return response.asXML();
		}
		if (delete) {
			documents(templateId).removeAll(Collections.singleton(document));
		} else {
			documents(templateId).add(document);
		}
		addDocument(response, document);
		return response.asXML();
	}

	private static List<String> documents(String templateId) {
		Matcher matcher = DOMAIN.matcher(templateId == null ? "" : templateId);
		String domain = matcher.matches() ? matcher.group(1) : String.valueOf(templateId);
		return DOCUMENTS.computeIfAbsent(domain, key -> new CopyOnWriteArrayList<String>());
	}

	private static void addDocument(Document response, String document) {
		try {
			response.getRootElement().add(DocumentHelper.parseText(document).getRootElement().detach());
		} catch (DocumentException e) {
			throw new IllegalStateException("A stored document is not well-formed", e);
		}
	}
}
