/*
 * Error codes, each holding a String.format pattern that RuntimeMDBOnMessageException fills in.
 */
package gov.va.med.cds.exception;

public enum ErrorCodeEnum {
	MDB_ON_MESSAGE_JMS_EXCEPTION("Error processing the JMS message: %s");

	private final String messageFormat;

	private ErrorCodeEnum(String messageFormat) {
		this.messageFormat = messageFormat;
	}

	public String getMessageFormat() {
		return messageFormat;
	}
}
