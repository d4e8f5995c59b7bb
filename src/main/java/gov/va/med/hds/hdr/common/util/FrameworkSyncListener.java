package gov.va.med.hds.hdr.common.util;

/**
 * Sets the framework state to started (2) once the text written contains the sync text, also when
 * that text arrives in pieces.
 */
public class FrameworkSyncListener
{
	private final int[] state;
	private final String sync;
	private String tail = "";

	public FrameworkSyncListener(int[] state, String sync)
	{
		this.state = state;
		this.sync = sync;
	}

	public synchronized void textWritten(String text)
	{
		String seen = tail + text;
		if (seen.contains(sync))
			synchronized(state)
			{
				state[0] = 2;
			}
		tail = seen.substring(Math.max(0, seen.length() - sync.length()));
	}
}
