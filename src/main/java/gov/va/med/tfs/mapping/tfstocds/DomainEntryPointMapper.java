/*
 * Converts a web-service DomainEntryPoint into the clinical-data type through one shared instance
 * that holds no state, so concurrent callers can reuse it.
 */
package gov.va.med.tfs.mapping.tfstocds;

import gov.va.med.tfs.client.webservice.DomainEntryPoint;
import gov.va.med.tfs.mapping.MapperInterface;

public class DomainEntryPointMapper implements MapperInterface <DomainEntryPoint, gov.va.med.cds.clinicaldata.DomainEntryPoint>{

	private static DomainEntryPointMapper domainEntryPointMapper = new DomainEntryPointMapper();
	private DomainEntryPointMapper() {}
	
	public static DomainEntryPointMapper getInstance() {
		return domainEntryPointMapper;
	}

	public gov.va.med.cds.clinicaldata.DomainEntryPoint map(
			DomainEntryPoint fromTfsDomainEntryPoint) throws Exception {
		gov.va.med.cds.clinicaldata.DomainEntryPoint toCdsDomainEntryPoint = null;
		
        String fromTfsName = fromTfsDomainEntryPoint.getName();
        if (fromTfsName != null)	{
        	// The result comes from valueOf on the name alone; a null name returns null and skips
        	// the domain.
        	toCdsDomainEntryPoint = gov.va.med.cds.clinicaldata.DomainEntryPoint.valueOf(fromTfsName);
        	
	        String fromTfsDomain = fromTfsDomainEntryPoint.getDomain();
	        // A null domain leaves the result's own domain as valueOf supplied it.
	        if (fromTfsDomain != null)	{
	        	toCdsDomainEntryPoint.setDomain(fromTfsDomain);
	        }
        }
		
		return toCdsDomainEntryPoint;
	}

}
