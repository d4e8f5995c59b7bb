package gov.va.med.cds.client;

/**
 * The clinical data service: each call answers a response document holding the template id and
 * request id it was given.
 */
public interface ClinicalDataServiceInterface {
	public String createClinicalData(String request, String templateId, String requestId);

	public String updateClinicalData(String request, String templateId, String requestId);

	public String deleteClinicalData(String request, String templateId, String requestId);

	public String appendClinicalData(String request, String templateId, String requestId);

	public String readClinicalData(String templateId, String filterRequest, String filterId, String requestId);

	public boolean isAlive();
}
