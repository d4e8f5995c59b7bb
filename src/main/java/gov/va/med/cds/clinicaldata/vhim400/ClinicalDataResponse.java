package gov.va.med.cds.clinicaldata.vhim400;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Builds the clinical data service's response document: a clinicalData root holding the template
 * id and request id, to which the records of an answer are added.
 */
public class ClinicalDataResponse implements ClinicalDataResponseInterface {

	public Document buildEmptyClinicalDocument(String templateId, String requestId) {
		Document document = DocumentHelper.createDocument();
		Element root = document.addElement("clinicalData");
		root.addElement("templateId").setText(templateId);
		root.addElement("requestId").setText(requestId);
		return document;
	}
}
