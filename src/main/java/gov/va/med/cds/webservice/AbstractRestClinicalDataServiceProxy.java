package gov.va.med.cds.webservice;

import gov.va.med.cds.client.ClinicalDataServiceInterface;

/**
 * REST client service calling the Clinical Data Service.
 *
 */
public abstract class AbstractRestClinicalDataServiceProxy {
	
	/**
	 * Stays null until setClinicalDataService is called; every proxy method dereferences it
	 * without a null check.
	 */
	protected ClinicalDataServiceInterface clinicalDataService = null;

	public void setClinicalDataService(ClinicalDataServiceInterface clinicalDataService) {
		this.clinicalDataService = clinicalDataService;
	}

}
