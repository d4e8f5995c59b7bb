package gov.va.med.hds.hdr.common.util;

/**
 * Echoes a child process's standard output to System.out and its standard error to System.err.
 */
public class StdIOListener
{
	private final Process process;

	public StdIOListener(Process process)
	{
		this.process = process;
	}

	public void stdIOEvent(int type, String text) throws FrameworkControlException
	{
		if (FrameworkProcessControl.TYPE_STDOUT == type)
			System.out.print(text);
		else if (FrameworkProcessControl.TYPE_STDERR == type)
			System.err.print(text);
		else
			throw new FrameworkControlException("Unknown stream type " + type + " of process " + process);
	}
}
