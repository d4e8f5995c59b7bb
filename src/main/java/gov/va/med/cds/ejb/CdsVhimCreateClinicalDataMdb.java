/*
 * Implements the create variant of the VHIM write listener by passing each payload to the clinical
 * data service's create operation.
 */
package gov.va.med.cds.ejb;

/**
 * message driven bean for creating clinical data.
 */
public class CdsVhimCreateClinicalDataMdb extends AbstractCdsVhimClinicalMdb  
{	
	private static final long serialVersionUID = 4292943327304402610L;

	protected String doClinicalOperation(
			String vhimPayload, String templateId, String requestId) {	
		return cdsService.createClinicalData(vhimPayload, templateId, requestId);
	}
	
}
