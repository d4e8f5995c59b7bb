/*
 * Calls the REST resources through HttpTestSupport: create, update and append echo their request,
 * read returns every stored document, and delete removes one. The last test checks that no SAML
 * assertion is left on a serving thread after a response.
 */
package gov.va.med.cds.webservice;

import static gov.va.med.cds.HttpTestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gov.va.med.cds.BackEndTestSupport;
import gov.va.med.cds.saml.SamlAssertionThreadLocal;
import gov.va.med.cds.testharness.vhim400.TemplateIdHelper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;
import org.junit.Test;

public class RestClinicalDataServiceProxyTest {

	private static final String CREATE = TemplateIdHelper.VITALSIGNS_CREATE_TEMPLATE_ID;

	private static String record(String value) {
		return "<vitalSign><id>" + value + "</id></vitalSign>";
	}

	/**
	 * Every test that reads relies on this read returning every stored vital sign document, not
	 * only the latest one.
	 */
	private static String read() throws Exception {
		return call("GET", "/cds/read", "templateId", TemplateIdHelper.VITALSIGNS_READ_TEMPLATE_ID, "filterRequest", "<filter/>",
				"filterId", TemplateIdHelper.VITAL_SINGLE_PATIENT_ALL_DATA_FILTER, "requestId", "R-read");
	}

	@Test
	public void createAnswersTheResponseHoldingTheRequest() throws Exception {
		String id = TemplateIdHelper.getUniqueIdentifier();
		String response = call("POST", "/cds/create", "createRequest", record(id), "templateId", CREATE, "requestId", id);
		// The "200 " prefix is the status that HttpTestSupport.call puts in front of the body.
		assertTrue(response, response.startsWith("200 ") && response.contains("<templateId>" + CREATE + "</templateId><requestId>" + id
				+ "</requestId>" + record(id)));
		// The same create without createRequest must answer with a fatalError body.
		assertTrue(call("POST", "/cds/create", "templateId", CREATE, "requestId", id).contains("<fatalError>"));
	}

	@Test
	public void readAnswersEveryDocumentOfTheDomain() throws Exception {
		String first = TemplateIdHelper.getUniqueIdentifier();
		String second = TemplateIdHelper.getUniqueIdentifier();
		call("POST", "/cds/create", "createRequest", record(first), "templateId", CREATE, "requestId", first);
		call("POST", "/cds/create", "createRequest", record(second), "templateId", CREATE, "requestId", second);
		assertTrue(read().contains(record(first)) && read().contains(record(second)));
	}

	@Test
	public void updateAndAppendStoreTheirRequests() throws Exception {
		String updated = TemplateIdHelper.getUniqueIdentifier();
		String appended = TemplateIdHelper.getUniqueIdentifier();
		assertTrue(call("POST", "/cds/update", "updateRequest", record(updated), "templateId", "VitalsignsUpdate40050", "requestId",
				updated).contains(record(updated)));
		assertTrue(call("POST", "/cds/append", "appendRequest", record(appended), "templateId", "VitalsignsAppend40070",
				"requestId", appended).contains(record(appended)));
		assertTrue(read().contains(record(updated)) && read().contains(record(appended)));
	}

	@Test
	public void deleteRemovesTheDocument() throws Exception {
		String id = TemplateIdHelper.getUniqueIdentifier();
		call("POST", "/cds/create", "createRequest", record(id), "templateId", CREATE, "requestId", id);
		assertTrue(call("POST", "/cds/delete", "deleteRequest", record(id), "templateId",
				TemplateIdHelper.VITALSIGNS_DELETE_TEMPLATE_ID, "requestId", id).startsWith("200 "));
		assertFalse(read().contains(record(id)));
	}

	@Test
	public void isAliveAnswersTrue() throws Exception {
		assertEquals("200 true", call("GET", "/cds/isAlive"));
	}

	@Test
	public void theSamlAssertionIsRemovedFromTheServingThreadAfterEachResponse() throws Exception {
		final Set<String> threads = ConcurrentHashMap.newKeySet();
		final AtomicInteger leftOver = new AtomicInteger();
		// An interceptor in the RECEIVE phase runs on the serving thread before the resource, so
		// it sees whatever that thread still holds.
		BackEndTestSupport.server().getBean("isAliveServer", JAXRSServerFactoryBean.class).getServer().getEndpoint()
				.getInInterceptors().add(new AbstractPhaseInterceptor<Message>(Phase.RECEIVE) {
					public void handleMessage(Message message) {
						threads.add(Thread.currentThread().getName());
						// An assertion found at this point was left by an earlier request on the
						// same thread.
						if (SamlAssertionThreadLocal.get() != null) {
							leftOver.incrementAndGet();
						}
						try {
							// Each request sets an assertion so that, if it is not removed, the
							// next request on that thread counts it.
							SamlAssertionThreadLocal.set(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
									.createElement("Assertion"));
						} catch (Exception e) {
							throw new IllegalStateException(e);
						}
					}
				});
		for (int i = 0; i < 20; i++) {
			assertEquals("200 true", call("GET", "/cds/isAlive"));
		}
		// Fewer than 20 thread names means some thread served twice, without which a zero count
		// would prove nothing.
		assertTrue("a serving thread was used again", threads.size() < 20);
		assertEquals(0, leftOver.get());
	}
}
