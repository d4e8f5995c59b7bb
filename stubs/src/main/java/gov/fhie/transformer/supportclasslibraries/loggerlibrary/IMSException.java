/*
 * Stand-in for FHIE's IMSException (outside code that is not served here): wraps an exception and
 * logs it, the one member that HL7Checksum calls.
 */
package gov.fhie.transformer.supportclasslibraries.loggerlibrary;

import org.apache.commons.logging.LogFactory;

public class IMSException extends Exception
{
	private static final long serialVersionUID = 1L;

	private IMSException(Exception cause)
	{
		super(cause.getMessage(), cause);
	}

	public static IMSException getIMSException(Exception e)
	{
		IMSException imsException = new IMSException(e);
		LogFactory.getLog(IMSException.class).error(imsException.getMessage(), e);
		return imsException;
	}
}
