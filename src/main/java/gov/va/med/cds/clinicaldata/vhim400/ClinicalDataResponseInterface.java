/*
 * Contract for building an empty clinical data response document.
 */
package gov.va.med.cds.clinicaldata.vhim400;

import org.dom4j.Document;

public interface ClinicalDataResponseInterface {
	public Document buildEmptyClinicalDocument(String templateId, String requestId);
}
