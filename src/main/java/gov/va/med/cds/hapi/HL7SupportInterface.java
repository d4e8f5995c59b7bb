package gov.va.med.cds.hapi;

/**
 * Reads the fields of an HL7 message that FPDS routes and checks it by. Each getter answers null
 * where the message has no such field.
 */
public interface HL7SupportInterface {
	/** MSH-3-1 */
	public String getSendingApplication();

	/** MSH-4-1 */
	public String getStationNumber();

	/** MSH-4-2 */
	public String getSendingFacility();

	/** MSH-4-3 */
	public String getSendingFacilityType();

	/** MSH-5-1 */
	public String getReceivingApplication();

	/** MSH-6-1 */
	public String getReceivingStationNumber();

	/** MSH-6-2, the VistA host */
	public String getReceivingFacility();

	/** MSH-6-3 */
	public String getReceivingFacilityType();

	/** MSH-7-1 */
	public String getMessageDateTime();

	/** MSH-10 */
	public String getMessageControlId();

	/** MSA-1 */
	public String getAcknowledgementCode();
}
