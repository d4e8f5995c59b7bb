package gov.va.med.cds.client.webservice;

/**
 * The clinical data service as the FPDS service calls it.
 */
public interface ClinicalDataServiceSynchronousInterface {
	public boolean isAlive();
}
