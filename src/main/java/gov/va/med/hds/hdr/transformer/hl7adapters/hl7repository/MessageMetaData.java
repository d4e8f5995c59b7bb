package gov.va.med.hds.hdr.transformer.hl7adapters.hl7repository;

/**
 * What the repository keeps of an HL7 message beside its content.
 */
public interface MessageMetaData
{
	public String getClinicalId();

	public String getClinicallyRelevantDate();

	public String getFacilityId();

	public String getLocalId();

	public String getMessageControlId();

	public String getMessageDateTime();

	public String getMessageType();

	public String getPidDomain();

	public String getSendingApplication();

	public String getVersion();
}
