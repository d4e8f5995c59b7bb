/*
 * Checks EntryFilterMapper, which converts the web service's EntryFilter into the clinical data
 * EntryFilter. The domain entry point is looked up by name among the DomainEntryPoint constants,
 * and the xpath is copied over. A missing entry point, or one without a name, leaves the result's
 * entry point null.
 */
package gov.va.med.tfs.mapping.tfstocds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import gov.va.med.tfs.client.webservice.DomainEntryPoint;
import gov.va.med.tfs.client.webservice.EntryFilter;

import org.junit.Test;

public class EntryFilterMapperTest {

	private static EntryFilter entryFilter(DomainEntryPoint domainEntryPoint) {
		EntryFilter entryFilter = new EntryFilter();
		entryFilter.setDomainEntryPoint(domainEntryPoint);
		entryFilter.setXpath("/patients/patient");
		return entryFilter;
	}

	@Test
	public void mapsTheDomainEntryPointByNameWithItsDomain() throws Exception {
		DomainEntryPoint domainEntryPoint = new DomainEntryPoint();
		domainEntryPoint.setName("Vitalsigns");
		domainEntryPoint.setDomain("VitalSignObservationEvent");
		gov.va.med.cds.clinicaldata.EntryFilter mapped = EntryFilterMapper.getInstance().map(entryFilter(domainEntryPoint));
		// assertSame shows the mapped entry point is the shared Vitalsigns constant itself, whose
		// domain is VitalSignObservationEvent.
		assertSame(gov.va.med.cds.clinicaldata.DomainEntryPoint.Vitalsigns, mapped.getDomainEntryPoint());
		assertEquals("VitalSignObservationEvent", mapped.getDomainEntryPoint().getDomain());
		assertEquals("/patients/patient", mapped.getXpath());
	}

	@Test
	public void withoutEntryPointOrNameTheEntryPointStaysNull() throws Exception {
		assertNull(EntryFilterMapper.getInstance().map(entryFilter(null)).getDomainEntryPoint());
		// An entry point without a name maps as if there were none, but the xpath is still copied.
		gov.va.med.cds.clinicaldata.EntryFilter mapped = EntryFilterMapper.getInstance().map(entryFilter(new DomainEntryPoint()));
		assertNull(mapped.getDomainEntryPoint());
		assertEquals("/patients/patient", mapped.getXpath());
	}
}
