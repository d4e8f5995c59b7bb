/*
 * Contract for storing one parsed application log event.
 */
package gov.va.med.cds.log4j.persistence;

import gov.va.med.cds.log4j.ApplicationLogEvent;

public interface LoggerPersistenceManagerInterface {
	public void persistApplicationLogEvent(ApplicationLogEvent applicationLogEvent);
}
