/*
 * Checks that a FrameworkOutputStream wrapping a PrintStream passes every write through unchanged,
 * while a FrameworkSyncListener watches the text for its phrase and moves a shared state value
 * from 1 to 2 once the phrase has been seen.
 */
package gov.va.med.hds.hdr.common.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FrameworkOutputStreamTest {

	@Test
	public void theSyncTextWrittenSetsTheStateToStartedAndPassesThrough() throws Exception {
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		// A one-element array lets the listener change a value that the test reads back
		// afterwards; 1 is the value before the phrase appears.
		int[] state = { 1 };
		FrameworkOutputStream out = new FrameworkOutputStream(new PrintStream(written, true));
		out.addListener(new FrameworkSyncListener(state, "MessageHandlerApp started"));

		// The phrase is split across a print and a println, so the listener has to match text
		// joined over separate calls.
		out.print("loading MessageHandler");
		assertEquals(1, state[0]);
		out.println("App started");
		assertEquals(2, state[0]);
		assertEquals("loading MessageHandlerApp started" + System.lineSeparator(), written.toString());
	}
}
