/*
 * Controls the message handler application as a child JVM. In start mode the command runs the
 * application's jar. Otherwise it runs a JMS client that puts SHUTDOWN on a queue. run launches
 * the child and polls until its startup line shows on standard output or it exits. main picks the
 * mode from the options and reports the result.
 */
package gov.va.med.hds.hdr.common.util;

import java.io.File;
import java.util.ArrayList;

public class LogHandlerControl extends FrameworkProcessControl
{
	public LogHandlerControl(boolean start, boolean debug)
	{
		// MessageHandlerApp prints this line once it runs; seen on its output, it sets the state to 2.
		super("MessageHandlerApp started");
		// Colon-separated here; init changes the colons to the platform separator and appends the
		// common and current class paths.
		final String cp =
			"config" +
			":lib/common.jar" +
			":lib/fhie.jar" +
			":lib/mail.jar" +
			":lib/activation.jar" +
			":lib/jvmi2.jar" +
			":lib/xmlparserv2.jar" +
			":lib/tools.jar" +
			":lib/log4j-1.2.jar" +
			":lib/jaas.jar" +
			":lib/aqapi13.jar" +
			":lib/ojdbc14.jar" +
			":lib/loghandlers.jar" +
			":lib/externalutils.jar" +
			":lib/java-getopt-1.0.9.jar";
			
		cmdCol = new ArrayList<String>();
		cmdCol.clear();
		
		// The executable must stay first, because init inserts debug options at positions 1 to 3.
		cmdCol.add(javaHome + "/bin/java");
		cmdCol.add("-server");
		// Appended (/a): Java 9 and later refuse to prepend (/p) to the boot class path.
		cmdCol.add( "-Xbootclasspath/a:" + ORBlibs );
		if (start)
		{
			cmdCol.add("-Dims.module=MessageHandlerApp");
			cmdCol.add("-jar");
			cmdCol.add(cwd + "/lib/loghandlers.jar");
			cmdCol.add("-properties");
			cmdCol.add("fhie_properties.xml");
			cmdCol.add("-out");
			cmdCol.add("MessageHandlerApp.out");
			cmdCol.add("-err");
			cmdCol.add("MessageHandlerApp.err");
		}
		else
		{
			// init rewrites the element after -classpath, so these two must stay adjacent.
			cmdCol.add("-classpath");
			cmdCol.add(cp);
			cmdCol.add("gov.fhie.common.util.JmsClient");
			cmdCol.add("IMS_LOG_PERF_Q");
			cmdCol.add("SHUTDOWN");
		}
		
		init(debug);
	}

	public void shutdownProcess(String pid) throws Exception
	{
		Process shutdownProc = null;
		try
		{
			System.out.println("\tMessageHandlerApp attempting graceful shutdown...");
			File dir = new File(getInitialDir());
			// Runs the constructor's shutdown client, then polls the pid up to three times, 15
			// seconds apart. If the pid is still alive or any step fails, it is sent kill -9.
			shutdownProc = Runtime.getRuntime().exec(
							cmdCol.toArray(new String[cmdCol.size()]),
							null, dir);
			shutdownProc.waitFor();
			if (!monitorProcess(pid, 15))
				throw new FrameworkControlException("Graceful shutdown failed.");
		}
		catch (Exception e)
		{
			System.out.println("\tMessageHandlerApp: " + e.getLocalizedMessage() +
					"\n\tKilling MessageHandlerApp process (" + pid + ").");
			super.shutdownProcess(pid);
		}
	}

	public void run()
	{
		try
		{
			startProcess();
			
			// Ends at state 2, or once the child exits, since getFrameworkState then clears the
			// process object.
			while (null != getProcessObject() && !isStarted())
			{
				yield();
				sleep(2000);
			}
		} catch (Exception e) {e.printStackTrace();}
	}

	public String getSymbolicName() {return "MessageHandlerApp";}

	public static void main(final String[] args)
	{
		boolean start = true;
		GetArgs getOpts = 
			new GetArgs(LogHandlerControl.class, args, "pid", "start:shutdown:debug");
		LogHandlerControl logHandler = new LogHandlerControl(
			start = getOpts.getUnaryOpt("start", !getOpts.getUnaryOpt("shutdown")),
			getOpts.getUnaryOpt("debug"));
		if (start)
		{
			logHandler.start();
			
			// Waits for run to finish. A null process object after that means the child exited or
			// never launched.
			while (logHandler.isAlive())
			{
				yield();
				try
				{
					sleep(2000);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
			
			Process proc = logHandler.getProcessObject();
			if (null == proc)
			{
				System.out.println("MessageHandlerApp failed to start.");
				System.exit(1);
			}
			else
				System.out.println("MessageHandlerApp has been started.");
		}
		else
			try
			{
				logHandler.shutdownProcess( getOpts.getArg("pid") );
			} catch (Exception e) {
				System.err.println("MessageHandlerApp shutdown failure:");
				e.printStackTrace();
			}
	}
}
