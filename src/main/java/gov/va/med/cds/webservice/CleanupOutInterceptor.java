/*
 * Clears the thread-local SAML assertion holder when an outgoing CXF message passes through, in
 * the phase given at construction.
 */
package gov.va.med.cds.webservice;

import gov.va.med.cds.saml.SamlAssertionThreadLocal;

import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.Message;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.phase.Phase;

public class CleanupOutInterceptor extends AbstractPhaseInterceptor<Message> {
	
	public CleanupOutInterceptor() {
		// Defaults to the SETUP_ENDING phase; the other constructor lets configuration choose the
		// phase.
		super(Phase.SETUP_ENDING);
	}
	
	public CleanupOutInterceptor(String phase) {
		super(phase);
	}

	public void handleMessage(Message message) throws Fault {
		SamlAssertionThreadLocal.cleanup();
	}

}
