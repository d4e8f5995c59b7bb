/*
 * Implements the update variant of the VHIM write listener by passing each payload to the clinical
 * data service's update operation.
 */
package gov.va.med.cds.ejb;

/**
 * message driven bean for updating clinical data.
 */
public class CdsVhimUpdateClinicalDataMdb extends AbstractCdsVhimClinicalMdb  
{

	private static final long serialVersionUID = -6678148711876914044L;
	
	protected String doClinicalOperation(
			String vhimPayload, String templateId, String requestId) {
		return cdsService.updateClinicalData(vhimPayload, templateId, requestId);
	}

}
