/*
 * Opens a new socket for each message and writes one MLLP frame. It then waits for one framed
 * reply and closes the socket, even when an exception is thrown. writeFrame and readFrame are
 * static, so the framing works on any pair of streams. Text is encoded as ISO-8859-1, so
 * characters outside that set are replaced.
 */
package gov.va.med.cds.client.proxy;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Sends an HL7 message to a listener at "host:port" over a socket, framed with the minimal lower
 * layer protocol (MLLP), and returns the listener's reply.
 */
public class DnsSocketProxy implements NetworkClientProxyInterface {

	private static final int START_BLOCK = 0x0B;
	private static final int END_BLOCK = 0x1C;
	private static final int CARRIAGE_RETURN = 0x0D;
	private static final String CHARSET = "ISO-8859-1";

	private static final int CONNECT_TIMEOUT_MILLIS = 10000;
	private static final int READ_TIMEOUT_MILLIS = 60000;

	public String sendMessage(String host, String message) throws IOException {
		// Splitting at the last colon turns "hl7host:5000" into host hl7host and port 5000. A null
		// host or one with no colon fails before any connection, and a non-numeric port throws
		// NumberFormatException.
		int colon = (host == null) ? -1 : host.lastIndexOf(':');
		if (colon < 0) {
			throw new IllegalArgumentException("The host is not given as host:port: " + host);
		}
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1))),
					CONNECT_TIMEOUT_MILLIS);
			// This timeout applies to each read in readFrame, so a listener that stays silent ends
			// in SocketTimeoutException.
			socket.setSoTimeout(READ_TIMEOUT_MILLIS);
			writeFrame(socket.getOutputStream(), message);
			String reply = readFrame(socket.getInputStream());
			if (reply == null) {
				throw new EOFException("The listener at " + host + " closed the connection without a reply");
			}
			return reply;
		}
	}

	public static void writeFrame(OutputStream out, String message) throws IOException {
		out.write(START_BLOCK);
		out.write(message.getBytes(CHARSET));
		out.write(END_BLOCK);
		out.write(CARRIAGE_RETURN);
		out.flush();
	}

	/**
	 * @return the next framed message, or null when the stream ends before one starts.
	 */
	public static String readFrame(InputStream in) throws IOException {
		int b = in.read();
		while (b != START_BLOCK) {
			if (b < 0) {
				return null;
			}
			b = in.read();
		}
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		while ((b = in.read()) != END_BLOCK) {
			if (b < 0) {
				throw new EOFException("The stream ended inside a message");
			}
			message.write(b);
		}
		// Consumes the byte after the end block without checking that it is a carriage return.
		in.read();
		return message.toString(CHARSET);
	}
}
