/*
 * Supplies message metadata read straight from the header and patient segments of a raw HL7
 * message. The constructor splits off those segments and gets the delimiters from
 * HL7MessageInfoImpl, escaped for use as split patterns. Each getter parses its field on first
 * call and caches it, with null meaning not yet computed. getValue turns missing fields or
 * components into empty strings, so no index goes past an array.
 */
package gov.va.med.hds.hdr.common.util;

import gov.fhie.common.util.DateTimeUtility;
import gov.va.med.hds.hdr.hl7.HL7MessageInfo;
import gov.va.med.hds.hdr.hl7.HL7MessageInfoImpl;
import gov.va.med.hds.hdr.transformer.hl7adapters.hl7repository.MessageMetaData;

public class HL7MessageMetaData implements MessageMetaData
{
	private final String SEG_TERM = new String(new byte[]{0x0D});
	private String[] hl7;
	private String clinical_id;
	private String facilityId;
	private String nationalId;
	private String localId;
	private String pidDomain;
	private String messageControlId;
	private String messageDateTime;
	private String messageType;
	private String sendingApp;
	private String version;
	private String msh;
	private String pid;
	private HL7MessageInfo msgInfo;
	private final String fieldSep;
	private final String repSep;
	private final String cmpntSep;
	private final String subCmpntSep;
	
	public HL7MessageMetaData(String hl7, String clinical_id)
	{
		// At most three parts: index 0 is read as MSH, index 1 as PID, and the rest is unused.
		this.hl7 = hl7.split(SEG_TERM, 3);
		msh = getValue(this.hl7, 0);
		pid = getValue(this.hl7, 1);
		msgInfo = new HL7MessageInfoImpl(hl7);
		fieldSep = RegularExpressionHelper.escape(msgInfo.getFieldDelimeter());
		repSep = RegularExpressionHelper.escape(msgInfo.getRepetitionSeparator());
		cmpntSep = RegularExpressionHelper.escape(msgInfo.getComponentSeparator());
		subCmpntSep = RegularExpressionHelper.escape(msgInfo.getSubcomponentSeparator());
		this.clinical_id = clinical_id;
	}
	
	public String getClinicalId()
	{
		return clinical_id;
	}

	public String getClinicallyRelevantDate()
	{
		return null;
	}

	public String getFacilityId()
	{
		if (null == facilityId)
		{
			// In MSH the field separator itself is field 1, so split index n is MSH-(n+1). Index 3
			// is the sending facility, and only its first component is kept.
			String flds[] = msh.split(fieldSep, 5);
			facilityId = getValue(getValue(flds, 3).split(cmpntSep), 0);
		}
		return facilityId;
	}

	public String getLocalId()
	{
		if (null == localId)
		{
			String[] flds, ids, cmpnts;
			flds = pid.split(fieldSep);
			// PID-3 is the identifier list. The first repetition whose type code (component 4) is
			// PI supplies component 0. If none matches, the result stays null and the scan reruns
			// on every call.
			ids = getValue(flds, 3).split(repSep);
			int arrLen = ids.length;
			for(int i=0; i<arrLen; ++i)
			{
				cmpnts = ids[i].split(cmpntSep);
				if (getValue(cmpnts, 4).equals("PI"))
				{
					localId = getValue(cmpnts, 0);
					break;
				}
			}
		}
		return localId;
	}

	public String getNationalId()
	{
		if (null == nationalId)
		{
			String[] flds, ids, cmpnts;
			flds = pid.split(fieldSep);
			ids = getValue(flds, 3).split(repSep);
			int arrLen = ids.length;
			for(int i=0; i<arrLen; ++i)
			{
				cmpnts = ids[i].split(cmpntSep);
				if (getValue(cmpnts, 4).equals("NI"))
				{
					nationalId = getValue(cmpnts, 0);
					break;
				}
			}
		}
		return nationalId;
	}

	public String getMessageControlId()
	{
		if (null == messageControlId)
		{
			messageControlId = getValue(msh.split(fieldSep), 9);
		}
		return messageControlId;
	}

	public String getMessageDateTime()
	{
		if (null == messageDateTime)
		{
			messageDateTime = getValue(msh.split(fieldSep), 6);
			// Only a non-empty value that validates as ISO time is normalized, using the facility
			// ID; any other value is kept as received.
			messageDateTime =
				0 < messageDateTime.length() && DateTimeUtility.validateISOTime(messageDateTime) ?
					DateTimeUtility.normalizeDateString(messageDateTime, getFacilityId()) :
						messageDateTime;
		}
		return messageDateTime;
	}

	public String getMessageType()
	{
		if (null == messageType)
		{
			String[] flds = msh.split(fieldSep);
			String[] type = getValue(flds, 8).split(cmpntSep);
			// MSH-3 APP with MSH-9 RDE^O11 gives APP_RDE_O11.
			messageType =
				new StringBuffer( getValue(flds, 2) )
				.append("_")
				.append( getValue( type, 0) )
				.append("_")
				.append( getValue(type, 1) )
				.toString();
		}
		return messageType;
	}

	public String getPidDomain()
	{
		if (null == pidDomain)
		{
			String[] flds, ids, fields;
			flds = pid.split(fieldSep);
			ids = getValue(flds, 3).split(repSep);
			int arrLen = ids.length;
			for(int i=0; i<arrLen; ++i)
			{
				fields = getValue(ids, i).split(cmpntSep);
				if (getValue(fields, 4).equals("PI"))
				{
					// Takes the second subcomponent of the PI identifier's component 5, after a
					// fixed prefix.
					pidDomain =
						new StringBuffer("MED.VA.GOV/")
						.append(getValue(getValue(fields, 5).split(subCmpntSep), 1))
						.toString();
					break;
				}
			}
		}
		return pidDomain;
	}

	public String getSendingApplication()
	{
		if (null == sendingApp)
		{
			String[] segs = msh.split(fieldSep);
			sendingApp = getValue(segs, 2);
		}
		return sendingApp;
	}

	public String getVersion()
	{
		if (null == version)
		{
			version = msgInfo.getVersion();
		}
		return version;
	}
	
	private String getValue(String[] arr, int position)
	{
		return null != arr && arr.length > position ? 
				arr[position] : "";
	}

}
