/*
 * Stand-in for FHIE's DateTimeUtility (outside code that is not served here): only the two
 * members that HL7MessageMetaData calls, written from that caller.
 */
package gov.fhie.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateTimeUtility
{
	/** An HL7 timestamp: yyyy[MM[dd[HHmm[ss]]]][+/-ZZZZ]. */
	private static final Pattern HL7_TIME =
		Pattern.compile("(\\d{4}(?:\\d{2}(?:\\d{2}(?:\\d{4}(?:\\d{2})?)?)?)?)([+-]\\d{4})?");
	private static final String PADDING = "0101000000";

	private DateTimeUtility()
	{
	}

	public static boolean validateISOTime(String time)
	{
		return null != parse(time);
	}

	/**
	 * Writes an HL7 timestamp as yyyyMMddHHmmssZ, the parts it leaves out at their lowest value.
	 * A timestamp without a zone is taken in this machine's zone, which stands in for the
	 * facility's.
	 */
	public static String normalizeDateString(String time, String facilityId)
	{
		Date date = parse(time);
		if (null == date)
			throw new IllegalArgumentException("Not an HL7 timestamp: " + time);
		return new SimpleDateFormat("yyyyMMddHHmmssZ").format(date);
	}

	private static Date parse(String time)
	{
		Matcher matcher = HL7_TIME.matcher(null == time ? "" : time);
		if (!matcher.matches())
			return null;
		String digits = matcher.group(1);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setLenient(false);
		if (null != matcher.group(2))
			format.setTimeZone(TimeZone.getTimeZone("GMT" + matcher.group(2)));
		try
		{
			return format.parse(digits + PADDING.substring(digits.length() - 4));
		}
		catch (ParseException e)
		{
			return null;
		}
	}
}
