/*
 * Stand-in for a VistA system's HL7 listener (a host that is not to be had here): a loopback TCP
 * server with MLLP framing that prints each HL7 message it receives and answers it with a commit
 * acknowledgement built from it: the MSH with sender and receiver swapped, and MSA|CA|<its MSH-10>.
 */
package gov.va.med.cds.standin;

import gov.va.med.cds.client.proxy.DnsSocketProxy;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class VistaHl7ListenerStandIn {

	private final ServerSocket serverSocket;
	private final List<String> received = new CopyOnWriteArrayList<String>();

	public VistaHl7ListenerStandIn(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "vista-hl7-listener");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public static void main(String[] args) throws Exception {
		VistaHl7ListenerStandIn listener = new VistaHl7ListenerStandIn(Integer.parseInt(Settings.get("vista.hl7.port")));
		System.out.println("VistA HL7 listener stand-in on localhost:" + listener.getPort());
		Thread.currentThread().join();
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public List<String> getReceived() {
		return received;
	}

	public void close() throws IOException {
		serverSocket.close();
	}

	private void accept() {
		while (!serverSocket.isClosed()) {
			try {
				final Socket socket = serverSocket.accept();
				new Thread(() -> serve(socket), "vista-hl7-connection").start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket connection = socket) {
			for (String message; (message = DnsSocketProxy.readFrame(connection.getInputStream())) != null;) {
				received.add(message);
				System.out.println("Received:\n" + message.replace('\r', '\n'));
				DnsSocketProxy.writeFrame(connection.getOutputStream(), commitAccept(message));
			}
		} catch (IOException e) {
			System.err.println("Connection ended: " + e);
		}
	}

	private static String commitAccept(String message) {
		String msh = message.split("\r", 2)[0];
		String[] fields = msh.split(Pattern.quote(msh.substring(3, 4)), -1);
		String[] ack = fields.clone();
		ack[2] = fields[4];
		ack[3] = fields[5];
		ack[4] = fields[2];
		ack[5] = fields[3];
		ack[8] = "ACK";
		return String.join(msh.substring(3, 4), ack) + "\rMSA" + msh.substring(3, 4) + "CA" + msh.substring(3, 4) + fields[9] + "\r";
	}
}
