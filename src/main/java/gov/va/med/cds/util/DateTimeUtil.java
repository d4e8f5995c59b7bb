package gov.va.med.cds.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

	private static final String HL7_DATE_TIME_PATTERN = "yyyyMMddHHmmssZ";

	private DateTimeUtil() {
	}

	/**
	 * @return true when the text is a real date and time written exactly as yyyyMMddHHmmssZ, such as
	 *         20261217143000-0500.
	 */
	public static boolean isDateValidHl7Format(String dateTime) {
		if (dateTime == null || !dateTime.matches("\\d{14}[+-]\\d{4}")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(HL7_DATE_TIME_PATTERN);
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		return format.parse(dateTime, position) != null && position.getIndex() == dateTime.length();
	}

	public static String getCurrentDateTime(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
