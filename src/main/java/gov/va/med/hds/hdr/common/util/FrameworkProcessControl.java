package gov.va.med.hds.hdr.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs a child JVM from the command line a subclass puts in cmdCol. The subclass fills cmdCol and
 * calls init(debug) before startProcess(). A state of 2 or more counts as started.
 */
public abstract class FrameworkProcessControl extends Thread implements IProcessControl
{
	private FrameworkOutputStream out;
	private FrameworkOutputStream err;
	private String[] cmd;
	protected Collection<String> cmdCol;
	private Process proc;
	protected String cwd = System.getProperty("user.dir");
	protected final String javaHome = System.getProperty("java.home");
	protected final String javaClassPath = System.getProperty("java.class.path");
	/**
	 * Instance fields initialize in textual order, so pathSeparator must stay above ORBlibs and
	 * commonLibs, which read it. Moved below them, it would still be '\0' when they are built.
	 */
	protected char pathSeparator = System.getProperty("path.separator").charAt(0);
	protected final String ORBlibs =
		"cots/Orbacus-4.1.2/lib/OB.jar"+
		pathSeparator+
		"cots/Orbacus-4.1.2/lib/OBNaming.jar";
	/**
	 * Starts with a separator so it can be appended straight onto an existing class path.
	 */
	protected final String commonLibs =
		pathSeparator+
		"lib/commons-collections-3.1.jar"+
		pathSeparator+
		"lib/commons-dbcp-1.2.1.jar"+
		pathSeparator+
		"lib/commons-pool-1.2.jar";
	
	// ************************ Debug section ************************
	private final String[] debugArgs = {
		"-Xrunjdwp:transport=dt_socket,server=y,address=[port],suspend=y",
		"-Xdebug",
		"-Xnoagent"
	};
	/**
	 * Static and shared by every instance: each debug init adds 10, so the first debug child
	 * listens on 8010 and the next on 8020.
	 */
	private static int lastPort = 8000;
	// ****************** Debug section end here *********************
	
	/**
	 * Current framework state, guarded by synchronizing on the array itself.
	 * Read it with getFrameworkState() and change it with setState().
	 */
	protected int[] state = {0};

	private FrameworkProcessControl()
	{
	}
	
	public FrameworkProcessControl(boolean start, boolean debug)
	{
	}
	
	/**
	 * A null sync skips redirection and the listener. The instanceof checks keep a second instance
	 * from wrapping System.out or System.err again.
	 */
	protected FrameworkProcessControl(String sync)
	{
		if (null != sync)
		{
			synchronized(System.in)
			{
				if (System.out instanceof FrameworkOutputStream)
					out = (FrameworkOutputStream)System.out;
				else
					System.setOut(out = new FrameworkOutputStream(System.out));
					
				if (System.err instanceof FrameworkOutputStream)
					err = (FrameworkOutputStream)System.err;
				else
					System.setErr(err = new FrameworkOutputStream(System.err));
			}
			
			// Monitor STDOUT to get the "started" signal.
			synchronized(out)
			{
				out.addListener( new FrameworkSyncListener(state, sync) );
			}
		}
	}
	
	/**
	 * cmdCol must be an ArrayList with the java executable at index 0, so the debug options land
	 * right after it, ahead of any class or jar. Each call inserts them again.
	 */
	protected void init(boolean debug)
	{
		// ***************** Debug section **********************
		if (debug)
		{
			((ArrayList<String>)cmdCol).add( 1, debugArgs[0].replaceFirst("\\[port\\]", String.valueOf(lastPort += 10)) );
			for (int i = 1; i < debugArgs.length; i++)
				((ArrayList<String>)cmdCol).add( i+1, debugArgs[i] );
		}
		// *************** Debug section end here *****************
		
		cmd = cmdCol.toArray(new String[cmdCol.size()]);
		
		// Extend the -classpath argument with the common libraries and this JVM's class path.
		for (int i = 0; i < cmd.length; i++)
		{
			// Only the first element containing "-classpath" is handled. The element after it is
			// taken as the class path, so "-classpath" must not be last.
			if (-1 != cmd[i].indexOf("-classpath"))
			{
				// The left-hand index is evaluated first, so both sides refer to the element after
				// "-classpath". Colons become the platform separator, e.g. "config:lib/a.jar" on
				// Windows becomes "config;lib/a.jar;lib/commons-collections-3.1.jar;...;" followed
				// by java.class.path.
				cmd[++i] = cmd[i].replace(':', pathSeparator) + commonLibs;
				cmd[i] = cmd[i] + pathSeparator + javaClassPath;
				break;
			}
		}
	}

	/**
	 * Abstract function to be overridden by its subclass
	 * 
	 * @return abbreviated name of the class itself
	 */
	public abstract String getSymbolicName();

	/**
	 * Requires init() to have run, since cmd is built there.
	 */
	public String getStartProcess()
	{
		StringBuffer start = new StringBuffer(newline);
		String sp = "";
		for (int i = 0; i < cmd.length; i++)
		{
			start.append(sp + cmd[i]);
			sp = space;
		}
		start.append(newline);
		return start.toString();
	}

	/**
	 * Polls "ps -p" up to three times to find out whether the given process
	 * has stopped.
	 * 
	 * @param timeout 
	 *            seconds to wait between tries
	 * @return true if the process is no longer running
	 * @throws Exception
	 */
	public boolean monitorProcess(String pid, int timeout) throws Exception
	{
		Process proc = null;
		boolean stopped = false;
		int tries = 3;
		try
		{
			while (!stopped && 0 < tries)
			{
				try
				{
					// The previous try's ps is released before the next one starts.
					if (null != proc) proc.destroy();
					proc = Runtime.getRuntime().exec("ps -p "+pid);
					// Exit 0 means ps still lists the pid, so the code throws to reuse the retry
					// path. If ps has not finished yet, exitValue() throws too and counts as a
					// try. In total it waits up to 3 × timeout seconds.
					if (0 == proc.exitValue()) throw new Exception("Successful.");
					stopped = true;
				}
				catch (Exception e) 
				{
					tries--;
					try
					{
						Thread.sleep(timeout * 1000);
					}
					catch (InterruptedException ie)
					{
						System.out.println(ie.getLocalizedMessage());
					}
				}
			}
		}
		finally
		{
			// Re-checks the last ps: a nonzero exit that arrived after the loop still counts as
			// stopped.
			if (null != proc && 0 < proc.exitValue()) stopped= true;
			if (null != proc) proc.destroy();
			proc = null;
		}
		return stopped;
	}

	/**
	 * Stops the process immediately regardless its status.
	 * 
	 * @param pid id of the process to kill.
	 */
	public void shutdownProcess(String pid) throws Exception
	{
		// The kill process replaces proc, so getProcessObject() and getFrameworkState() refer to
		// it afterwards.
		proc = Runtime.getRuntime().exec("kill -9 "+pid);
		proc.waitFor();
	}

	/**
	 * Start the process described by the command line built in init().
	 * 
	 * @return the started process.
	 * @throws Exception if the process cannot be started or exits immediately.
	 */
	protected Process startProcess() throws Exception
	{
		String procName = getClass().getName();
		try
		{
			proc = Runtime.getRuntime().exec(cmd, null, new File(cwd));
		}
		catch (IOException e)
		{
			e.printStackTrace();
			if (null != proc) proc.destroy();
			proc = null;
			throw new Exception(e.getMessage(), e);
		}

		/**
		 * Read the subprocess's stderr right away so that a failing
		 * startup is caught.
		 */
		state[0] = 1;

		StdIOListener stdIOListener = new StdIOListener(proc);

		try
		{
			openPipe(proc, procName + ".Err", TYPE_STDERR, stdIOListener);
			int val = proc.exitValue();
			proc = null;
			throw new Exception (procName + " failed to start: exit value="+ val);
		}
		catch(IllegalThreadStateException notStarted)
		{
			try
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException ie)
			{
				
			}
		}

		openPipe(proc, procName + ".Out", TYPE_STDOUT, stdIOListener);

		return proc;
	}

	/**
	 * Call this method from the subclass to detect whether the started process
	 * is in the running cycle its routine duty.
	 * 
	 * @return Boolean value of the result
	 */
	public boolean isStarted()
	{
		return (2 <= getFrameworkState()) ? true : false;
	}
	
	/**
	 * Returns the current framework state. While the state is 1 or 2, the
	 * state is reset to 0 once the process has exited.
	 */
	public int getFrameworkState()
	{
		synchronized(state)
		{
			// A null proc or an exited child resets the state to 0 and nulls proc. Callers polling
			// getProcessObject() for null rely on this.
			if (2 == state[0] || 1 == state[0])
			try
			{
				if (null != proc)
				{
					proc.exitValue();
				}
				proc = null;
				state[0] = 0;
			}
			catch(IllegalThreadStateException itse)
			{
				// The process is still running; keep the state.
			}
		}
		
		return state[0];
	}
	
	public int setState(int newState)
	{
		int lastState = getFrameworkState();
		// Values outside 0..3 are ignored. The previous state is still returned, read after a
		// possible reset to 0.
		if (0 <= newState && 3 >= newState)
			synchronized(state)
			{
				state[0] = newState;
			}
		return lastState;
	}

	/**
	 * Stops the process immediately regardless its status.
	 */
	public void kill()
	{
		if (null != proc) proc.destroy();
	}

	protected static final int TYPE_STDOUT = 0;

	protected static final int TYPE_STDERR = 1;
	
	protected void openPipe(final Process proc, String threadName, final int type,
			final StdIOListener stdIOListener)
	{

		// Polls once a second and reads only what available() reports, so reads never block. Each
		// byte becomes one char with no charset decoding. The pipe is drained for as long as the
		// process runs, also once the framework counts as started, so the child never blocks on a
		// full pipe. The thread destroys the process when it leaves the loop.
		Thread pipeThread = new Thread(threadName)
		{
			private int readIO(InputStream pipe)
			{
				int chr = -1;
				try
				{
					StringBuffer str = new StringBuffer();
					// chr starts as the available count. It is returned as 0 when nothing was
					// waiting, otherwise as the last byte read, and is -1 only at end of stream.
					int cnt = chr = pipe.available();
					while(0 < cnt--)
					{
						chr = pipe.read();
						if (-1 != chr)
							str.append( (char)chr );
					}
					stdIOListener.stdIOEvent(type, str.toString());
				} catch (IOException e) {
					try {pipe.close();}
					catch(IOException ioe){}
				} catch (FrameworkControlException e) {
					e.printStackTrace();
					try {pipe.close();}
					catch(IOException ioe){}
				}
				return chr;
			}

			public void run()
			{
				InputStream pipe =
					TYPE_STDOUT == type ? proc.getInputStream() :
					TYPE_STDERR == type ? proc.getErrorStream() : null;
				
				int chr = 0;
				
				while (true)
				{
					/*
					 * Once the process has exited, drain the pipe and close it.
					 */
					try
					{
						proc.exitValue();
						readIO(pipe);
						try {pipe.close();}
						catch(IOException ioe){}
						break;
					}
					catch (IllegalThreadStateException itse)
					{
						chr = readIO(pipe);
					}
					yield();
					try
					{
						sleep(1000);
					}
					catch (InterruptedException ie)
					{
					}
					
					if (-1 == chr) break;
				}
				
				proc.destroy();
				
			}
		};
		// Daemon, so the pipe readers never keep the JVM alive.
		pipeThread.setDaemon(true);
		pipeThread.start();
	}

	public Process getProcessObject()
	{
		return proc;
	}

	public void setInitialDir(String cwd)
	{
		this.cwd = cwd;
	}

	public String getInitialDir()
	{
		return cwd;
	}

	/**
	 * Flush the redirected STDOUT and STDERR streams, and close those no longer installed.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		// Streams still installed as System.out and System.err are shared by every instance and
		// the whole JVM, so they stay open.
		if (null != out)
		{
			out.flush();
			if (System.out != out) out.close();
		}
		if (null != err)
		{
			err.flush();
			if (System.err != err) err.close();
		}
		super.finalize();
	}

	/**
	 * Override the toString method to present a more meaningful output
	 */
	@Override
	public String toString()
	{
		return getSymbolicName();
	}

	// =============================== Static fields ===============================
	private static final String space = " ";
	private static final String newline = System.getProperty("line.separator");
}
