/*
 * Checks how GetArgs parses LogHandlerControl's command line, with pid as the option that takes a
 * value and start, shutdown and debug as flags. Bad input must be refused with an
 * IllegalArgumentException that carries the usage line.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class GetArgsTest {

	private static GetArgs args(String... args) {
		// The third argument names the option that takes a value, and the fourth lists the flags
		// separated by colons, matching the usage text expected below.
		return new GetArgs(LogHandlerControl.class, args, "pid", "start:shutdown:debug");
	}

	@Test
	public void readsTheFlagsAndValuesThatLogHandlerControlTakes() {
		GetArgs shutdown = args("-shutdown", "-pid", "1234");
		assertTrue(shutdown.getUnaryOpt("shutdown"));
		// The two-argument getUnaryOpt returns its second argument when the flag is absent. Start
		// therefore defaults to true only when shutdown is not given, so -shutdown on its own
		// turns start off.
		assertFalse(shutdown.getUnaryOpt("start", !shutdown.getUnaryOpt("shutdown")));
		assertEquals("1234", shutdown.getArg("pid"));

		GetArgs none = args();
		assertTrue(none.getUnaryOpt("start", !none.getUnaryOpt("shutdown")));
		assertFalse(none.getUnaryOpt("debug"));
		assertNull(none.getArg("pid"));
		assertTrue(args("-debug", "-start").getUnaryOpt("debug"));
	}

	@Test
	public void aWrongArgumentOrAMissingValueIsRefusedWithTheUsage() {
		// Each case fails in a different way: an unknown flag, a word without a dash, and -pid
		// with no value after it.
		for (String[] wrong : new String[][] { { "-stop" }, { "start" }, { "-pid" } }) {
			try {
				args(wrong);
				fail("accepted " + wrong[0]);
			} catch (IllegalArgumentException e) {
				assertEquals("Usage: java gov.va.med.hds.hdr.common.util.LogHandlerControl [-pid <pid>] [-start] [-shutdown] [-debug]",
						e.getMessage());
			}
		}
	}
}
