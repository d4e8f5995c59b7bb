package gov.va.med.hds.hdr.common.util;

import java.util.regex.Pattern;

public class RegularExpressionHelper
{
	private RegularExpressionHelper()
	{
	}

	/**
	 * @return the text quoted, so that a regular expression (as split takes) matches it literally.
	 */
	public static String escape(String text)
	{
		return Pattern.quote(text);
	}
}
