package gov.va.med.hds.hdr.hl7;

/**
 * The delimiters and version that an HL7 message's MSH segment declares.
 */
public interface HL7MessageInfo
{
	public String getFieldDelimeter();

	public String getComponentSeparator();

	public String getRepetitionSeparator();

	public String getSubcomponentSeparator();

	public String getVersion();
}
