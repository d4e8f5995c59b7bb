package gov.va.med.hds.hdr.hl7;

import java.util.regex.Pattern;

/**
 * Reads MSH-1 (the field delimiter), MSH-2 (component, repetition, escape and subcomponent
 * characters, in that order) and MSH-12 (the version) of a message. Delimiters that the message
 * leaves out take the HL7 defaults.
 */
public class HL7MessageInfoImpl implements HL7MessageInfo
{
	private static final String DEFAULT_DELIMITERS = "|^~\\&";
	private final String delimiters;
	private final String version;

	public HL7MessageInfoImpl(String hl7)
	{
		String msh = hl7.split("[\r\n]", 2)[0];
		String declared = msh.startsWith("MSH") ? msh.substring(3) : "";
		int end = declared.indexOf(declared.isEmpty() ? '|' : declared.charAt(0), 1);
		declared = 0 < end ? declared.substring(0, end) : declared;
		delimiters = declared + DEFAULT_DELIMITERS.substring(Math.min(declared.length(), DEFAULT_DELIMITERS.length()));
		String[] fields = msh.split(Pattern.quote(getFieldDelimeter()));
		version = 11 < fields.length ? fields[11].split(Pattern.quote(getComponentSeparator()))[0] : "";
	}

	public String getFieldDelimeter()
	{
		return delimiters.substring(0, 1);
	}

	public String getComponentSeparator()
	{
		return delimiters.substring(1, 2);
	}

	public String getRepetitionSeparator()
	{
		return delimiters.substring(2, 3);
	}

	public String getSubcomponentSeparator()
	{
		return delimiters.substring(4, 5);
	}

	public String getVersion()
	{
		return version;
	}
}
