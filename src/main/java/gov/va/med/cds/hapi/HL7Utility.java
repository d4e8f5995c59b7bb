package gov.va.med.cds.hapi;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows, for each sending application, the JNDI name of the destination its acknowledgements go
 * to.
 */
public class HL7Utility {

	private Map<String, String> sendingApplicationDestinations = new HashMap<String, String>();

	/**
	 * @return the JNDI name of the application's acknowledgement destination, or null for an
	 *         application that has none.
	 */
	public String getSendingApplicaionDestination(String sendingApplication) {
		return sendingApplicationDestinations.get(sendingApplication);
	}

	public void setSendingApplicationDestinations(Map<String, String> sendingApplicationDestinations) {
		this.sendingApplicationDestinations = sendingApplicationDestinations;
	}
}
