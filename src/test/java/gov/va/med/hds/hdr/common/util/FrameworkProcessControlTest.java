/*
 * Tests FrameworkProcessControl through a subclass that runs a shell script as its child process,
 * with the line "child started" as the start signal. Before each test, System.in, out and err are
 * swapped for in-memory streams, and the saved streams are put back afterwards. The controls
 * therefore never touch the real console. One test checks that a child whose output goes on after
 * its start signal still runs to its end. The other checks that finalizing a control leaves
 * System.out usable.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FrameworkProcessControlTest {

	/** Runs a shell script as its child; the child counts as started once it prints "child started". */
	static class ShellControl extends FrameworkProcessControl {
		ShellControl(String script) {
			super("child started");
			// sh -c takes the whole script as one argument, so a script can chain several commands
			// with semicolons.
			cmdCol = new ArrayList<String>(Arrays.asList("sh", "-c", script));
			init(false);
		}

		public String getSymbolicName() {
			return "shell";
		}
	}

	private final InputStream in = System.in;
	private final PrintStream out = System.out;
	private final PrintStream err = System.err;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();

	/** The controls lock System.in, which the test runner's own reader may hold while it waits. */
	@Before
	public void redirectConsole() {
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new PrintStream(console, true));
		System.setErr(new PrintStream(new ByteArrayOutputStream(), true));
	}

	@After
	public void restoreConsole() {
		System.setIn(in);
		System.setOut(out);
		System.setErr(err);
	}

	@Test
	public void aStartedChildThatWritesMoreThanAPipeHoldsRunsToItsEnd() throws Exception {
		// The script prints the start phrase, pauses, and then writes 200000 bytes, which is more
		// than a pipe holds. The child can only reach "echo done" if its output is still being
		// read after it has started.
		Process child = new ShellControl("echo child started; sleep 3; head -c 200000 /dev/zero; echo done").startProcess();
		try {
			// The 30 second limit turns a stalled child into a failed assertion instead of a test
			// that hangs.
			assertTrue(child.waitFor(30, TimeUnit.SECONDS));
		} finally {
			// destroy runs in finally, so the child is also killed when the wait times out or
			// throws.
			child.destroy();
		}
	}

	@Test
	public void finalizingOneControlLeavesTheSharedConsoleOpen() throws Throwable {
		// finalize is called directly to run the control's cleanup; the print and checkError that
		// follow show that System.out was not closed by it.
		new ShellControl("true").finalize();
		System.out.print("still open");
		assertFalse(System.out.checkError());
		assertTrue(console.toString().contains("still open"));
	}
}
