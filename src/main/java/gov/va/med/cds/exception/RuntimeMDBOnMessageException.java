package gov.va.med.cds.exception;

/**
 * Thrown from an MDB's onMessage; its message is the error code's format filled with the
 * arguments.
 */
public class RuntimeMDBOnMessageException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final ErrorCodeEnum errorCode;
	private final String[] messageArguments;

	public RuntimeMDBOnMessageException(ErrorCodeEnum errorCode, Throwable cause, String... messageArguments) {
		super(String.format(errorCode.getMessageFormat(), (Object[]) messageArguments), cause);
		this.errorCode = errorCode;
		this.messageArguments = messageArguments;
	}

	public ErrorCodeEnum getErrorCode() {
		return errorCode;
	}

	public String[] getMessageArguments() {
		return messageArguments;
	}
}
