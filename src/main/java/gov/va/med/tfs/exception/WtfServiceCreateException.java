/*
 * Unchecked exception that carries a message and, optionally, a cause; callers need no throws
 * clause for it.
 */
package gov.va.med.tfs.exception;

public class WtfServiceCreateException extends RuntimeException {

    private static final long serialVersionUID = -8002780071098415830L;

    public WtfServiceCreateException(String message, Throwable cause) {
        super(message, cause);
    }

    public WtfServiceCreateException(String message) {
        super(message);
    }
}
