/*
 * Checked exception for failures while controlling a framework process.
 */
package gov.va.med.hds.hdr.common.util;

public class FrameworkControlException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FrameworkControlException(String message)
	{
		super(message);
	}
}
