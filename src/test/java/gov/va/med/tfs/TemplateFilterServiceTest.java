/*
 * Exercises the template filter web service through its SOAP client. It covers storing and reading
 * template and filter metadata, listing active template ids for a VHIM version, deleting, and
 * switching creation off over JMX. The client is built once, from the WSDL of the server that
 * BackEndTestSupport brings up on the configured HTTP port. Ids carry a random UUID, so rows left
 * by earlier runs cannot collide. Stored and returned objects are compared by marshalling both to
 * XML with JAXB.
 */
package gov.va.med.tfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.med.cds.BackEndTestSupport;
import gov.va.med.cds.standin.Settings;
import gov.va.med.tfs.client.webservice.DomainEntryPoint;
import gov.va.med.tfs.client.webservice.EntryFilter;
import gov.va.med.tfs.client.webservice.FilterMetaData;
import gov.va.med.tfs.client.webservice.TemplateFilterServiceInterface;
import gov.va.med.tfs.client.webservice.TemplateMetaData;
import gov.va.med.tfs.client.webservice.VhimVersionWrapper;
import gov.va.med.tfs.client.webservice.WTFServiceLocator;

import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import javax.management.Attribute;
import javax.management.ObjectName;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.junit.BeforeClass;
import org.junit.Test;

public class TemplateFilterServiceTest {

	private static TemplateFilterServiceInterface client;

	@BeforeClass
	public static void connect() throws Exception {
		// The server has to be running before the locator reads the WSDL from /tfs?wsdl.
		BackEndTestSupport.server();
		client = new WTFServiceLocator(new URL("http://localhost:" + Settings.get("http.port") + "/tfs?wsdl"))
				.getTemplateFilterServicePort();
	}

	/**
	 * Wrapping the object in a JAXBElement named metaData lets any metadata type be marshalled
	 * without a root element of its own. Two objects give the same text only when every mapped
	 * field matches.
	 */
	private static String xml(Object metaData) throws Exception {
		StringWriter xml = new StringWriter();
		JAXBContext.newInstance(metaData.getClass()).createMarshaller()
				.marshal(new JAXBElement<Object>(new QName("metaData"), Object.class, metaData), xml);
		return xml.toString();
	}

	private static VhimVersionWrapper wrapper(String version) {
		VhimVersionWrapper wrapper = new VhimVersionWrapper();
		wrapper.setVersion(version);
		return wrapper;
	}

	/**
	 * Builds a template with its id, a status, and one version in the plain VHIM version list.
	 */
	private static TemplateMetaData template(String id, String status, String version) {
		TemplateMetaData template = new TemplateMetaData();
		template.setTemplateId(id);
		template.setStatus(status);
		template.getVhimVersions().add(version);
		return template;
	}

	@Test
	public void everyFieldOfTemplateAndFilterMetaDataMakesTheRoundTrip() throws Exception {
		// Every date differs, so a date stored in the wrong field changes the XML.
		DatatypeFactory dates = DatatypeFactory.newInstance();
		TemplateMetaData template = template("VitalsignsRead" + UUID.randomUUID(), "ACTIVE", "400");
		template.setDateActivated(dates.newXMLGregorianCalendar("2026-01-01T10:00:00.000Z"));
		template.setDateAdded(dates.newXMLGregorianCalendar("2026-01-02T10:00:00.000Z"));
		template.setDateDeactivated(dates.newXMLGregorianCalendar("2026-01-03T10:00:00.000Z"));
		template.setDateDeprecated(dates.newXMLGregorianCalendar("2026-01-04T10:00:00.000Z"));
		template.setDateUpdated(dates.newXMLGregorianCalendar("2026-01-05T10:00:00.000Z"));
		DomainEntryPoint domainEntryPoint = new DomainEntryPoint();
		domainEntryPoint.setName("Vitalsigns");
		domainEntryPoint.setDomain("VitalSignObservationEvent");
		template.getDomainEntryPoints().add(domainEntryPoint);
		template.setOperation("Read");
		template.getReadCdsVdms().add("vdm-read");
		template.setTemplateDescription("vital signs");
		// The jar bytes check that binary content survives the round trip.
		template.setTemplateJar(new byte[] { 1, 2, 3 });
		template.setTemplateName("Vitals");
		template.setTestOnly(true);
		template.getVhimVersionWrappers().add(wrapper("401"));
		template.setWriteCdsVdm("vdm-write");

		FilterMetaData filter = new FilterMetaData();
		filter.setFilterId("VITAL_FILTER_" + UUID.randomUUID());
		filter.setContainsCorrelation(true);
		filter.setDateActivated(dates.newXMLGregorianCalendar("2026-02-01T10:00:00.000Z"));
		filter.setDateAdded(dates.newXMLGregorianCalendar("2026-02-02T10:00:00.000Z"));
		filter.setDateDeactivated(dates.newXMLGregorianCalendar("2026-02-03T10:00:00.000Z"));
		filter.setDateDeprecated(dates.newXMLGregorianCalendar("2026-02-04T10:00:00.000Z"));
		filter.setDateUpdated(dates.newXMLGregorianCalendar("2026-02-05T10:00:00.000Z"));
		EntryFilter entryFilter = new EntryFilter();
		// The filter reuses the template's domain entry point.
		entryFilter.setDomainEntryPoint(domainEntryPoint);
		entryFilter.setXpath("/patients/patient");
		filter.getEntryFilters().add(entryFilter);
		filter.setFilterDescription("all vitals");
		filter.setFilterSchemaXml("<xs:schema/>");
		filter.setFilterString("<filter/>");
		filter.setStatus("ACTIVE");
		filter.getVhimVersionWrappers().add(wrapper("400"));
		filter.getVhimVersions().add("401");

		// Each create answers with text that includes the new id.
		assertTrue(client.createTemplateMetaData(template).contains(template.getTemplateId()));
		assertTrue(client.createFilterMetaData(filter).contains(filter.getFilterId()));
		assertEquals(xml(template), xml(client.getTemplateMetaData(template.getTemplateId())));
		assertEquals(xml(filter), xml(client.getFilterMetaData(filter.getFilterId())));
		// Only inclusion is checked, since other stored data may add more versions.
		assertTrue(client.getVhimVersions().containsAll(java.util.Arrays.asList("400", "401")));
	}

	@Test
	public void activeIdsAreTheActiveOnesNamingTheVersionInEitherList() throws Exception {
		// A fresh version string keeps templates from other tests out of the active list.
		String version = UUID.randomUUID().toString();
		TemplateMetaData listed = template("Listed" + version, "ACTIVE", version);
		// wrapped lists another version plainly and names this version only through a wrapper, yet
		// it still has to count as active.
		TemplateMetaData wrapped = template("Wrapped" + version, "ACTIVE", "other");
		wrapped.getVhimVersionWrappers().add(wrapper(version));
		TemplateMetaData inactive = template("Inactive" + version, "INACTIVE", version);
		TemplateMetaData deleted = template("Deleted" + version, "ACTIVE", version);
		for (TemplateMetaData template : new TemplateMetaData[] { listed, wrapped, inactive, deleted }) {
			client.createTemplateMetaData(template);
		}
		client.deleteTemplateMetaData(deleted.getTemplateId());

		List<String> active = client.getActiveTemplateIds(version);
		// Only listed and wrapped qualify: inactive has the wrong status, and deleted was removed.
		// They are compared as an ordered list.
		assertEquals(java.util.Arrays.asList(listed.getTemplateId(), wrapped.getTemplateId()), active);
		assertNull(client.getTemplateMetaData(deleted.getTemplateId()));
		// Deleting an id that is already gone answers with a message starting "There is no"
		// instead of failing.
		assertTrue(client.deleteTemplateMetaData(deleted.getTemplateId()).startsWith("There is no"));
	}

	@Test
	public void whileCreateIsDisabledOverJmxNothingIsStored() throws Exception {
		ObjectName service = new ObjectName("gov.va.med.tfs:name=TemplateFilterService");
		// CreateEnabled is an attribute of the service's MBean on this JVM's platform MBean
		// server; setting it to false makes create refuse new metadata.
		ManagementFactory.getPlatformMBeanServer().setAttribute(service, new Attribute("CreateEnabled", false));
		try {
			TemplateMetaData template = template("Disabled" + UUID.randomUUID(), "ACTIVE", "400");
			assertTrue(client.createTemplateMetaData(template).startsWith("Create is disabled"));
			assertNull(client.getTemplateMetaData(template.getTemplateId()));
		} finally {
			// Restoring the attribute in finally keeps a failure from leaving creation switched
			// off for later tests.
			ManagementFactory.getPlatformMBeanServer().setAttribute(service, new Attribute("CreateEnabled", true));
		}
	}
}
