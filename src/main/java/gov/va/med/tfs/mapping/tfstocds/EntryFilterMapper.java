/*
 * Builds a new clinical-data EntryFilter from a web-service one, copying the xpath and delegating
 * the entry point to the shared DomainEntryPointMapper.
 */
package gov.va.med.tfs.mapping.tfstocds;

import gov.va.med.tfs.client.webservice.DomainEntryPoint;
import gov.va.med.tfs.client.webservice.EntryFilter;
import gov.va.med.tfs.mapping.MapperInterface;

public class EntryFilterMapper implements MapperInterface<EntryFilter, gov.va.med.cds.clinicaldata.EntryFilter> {
	
	private static EntryFilterMapper entryFilterMapper = new EntryFilterMapper();
	private EntryFilterMapper() {}
	
	public static EntryFilterMapper getInstance() {
		return entryFilterMapper;
	}
	public gov.va.med.cds.clinicaldata.EntryFilter map(EntryFilter fromEntryFilter) throws Exception {
		gov.va.med.cds.clinicaldata.EntryFilter toEntryFilter = new gov.va.med.cds.clinicaldata.EntryFilter();
		
		// A null input filter throws NullPointerException here.
		DomainEntryPoint fromDomainEntryPoint = fromEntryFilter.getDomainEntryPoint();
		// Null fields are skipped, leaving the new filter's defaults; an entry point with a null
		// name is still set, as null.
		if (fromDomainEntryPoint != null)	{
			toEntryFilter.setDomainEntryPoint(DomainEntryPointMapper.getInstance().map(fromDomainEntryPoint));
		}
		
		String fromXpath = fromEntryFilter.getXpath();
		if (fromXpath != null)	{
			toEntryFilter.setXpath(fromXpath);
		}
		
		return toEntryFilter;
	}

}
