/*
 * Runs LogHandlerControl as a separate JVM in target/run: first to start MessageHandlerApp, then
 * to shut it down by pid. The pid is read from the MessageHandlerApp.out file the started app
 * writes. ps checks that the process exists before the shutdown and is gone after it.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class LogHandlerControlTest {

	private static final File RUN = new File("target/run");

	/** Runs LogHandlerControl in the run folder, as the README does, and returns what it printed. */
	private static String logHandlerControl(String... args) throws Exception {
		// The class path is target/classes plus the dependency path read from
		// target/classpath.txt, which has to exist before the test runs.
		String classPath = new File("target/classes").getAbsolutePath() + File.pathSeparator
				+ new String(Files.readAllBytes(Paths.get("target/classpath.txt")), "UTF-8").trim();
		String[] command = new String[4 + args.length];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = classPath;
		command[3] = LogHandlerControl.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		Process process = new ProcessBuilder(command).directory(RUN).redirectErrorStream(true).start();
		// With the \\A delimiter, next() returns all of the output as one token, and hasNext is
		// false when nothing was printed. Reading to the end also waits until the process closes
		// its output.
		try (Scanner output = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A")) {
			return output.hasNext() ? output.next() : "";
		}
	}

	private static boolean running(String pid) throws Exception {
		// ps -p exits with status 0 only when a process with that pid exists.
		return new ProcessBuilder("ps", "-p", pid).start().waitFor() == 0;
	}

	@Test
	public void startsMessageHandlerAppAndShutsItDownGracefully() throws Exception {
		File out = new File(RUN, "MessageHandlerApp.out");
		// The old log is deleted so that the pid found below can only come from this run.
		out.delete();
		assertTrue(logHandlerControl("-start").contains("MessageHandlerApp has been started."));
		Matcher started = Pattern.compile("MessageHandlerApp started, pid (\\d+)")
				.matcher(new String(Files.readAllBytes(out.toPath()), "UTF-8"));
		assertTrue(started.find());
		String pid = started.group(1);
		try {
			assertTrue(running(pid));
			logHandlerControl("-shutdown", "-pid", pid);
			assertFalse(running(pid));
			assertTrue(new String(Files.readAllBytes(out.toPath()), "UTF-8").contains("received IMS_LOG_PERF_Q SHUTDOWN"));
		} finally {
			// kill in finally ends the app when an assertion failed before the shutdown; after a
			// clean shutdown the pid is already gone.
			new ProcessBuilder("kill", pid).start().waitFor();
		}
	}
}
