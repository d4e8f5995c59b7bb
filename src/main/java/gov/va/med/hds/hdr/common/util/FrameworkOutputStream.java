package gov.va.med.hds.hdr.common.util;

import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes everything written on to the stream it wraps, and hands the text to its listeners.
 */
public class FrameworkOutputStream extends PrintStream
{
	private final List<FrameworkSyncListener> listeners = new CopyOnWriteArrayList<FrameworkSyncListener>();

	public FrameworkOutputStream(PrintStream out)
	{
		super(out, true);
	}

	public void addListener(FrameworkSyncListener listener)
	{
		listeners.add(listener);
	}

	@Override
	public void write(int b)
	{
		write(new byte[]{(byte)b}, 0, 1);
	}

	@Override
	public void write(byte[] buf, int off, int len)
	{
		super.write(buf, off, len);
		String text = new String(buf, off, len);
		for (FrameworkSyncListener listener : listeners)
			listener.textWritten(text);
	}
}
