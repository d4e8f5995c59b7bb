/*
 * Stand-in for FHIE's MessageHandlerApp (outside code that is not served here), run as
 * lib/loghandlers.jar by LogHandlerControl. It reads its -properties, -out and -err options, prints
 * its started line on standard output, writes what it does to its -out file, and ends when it
 * receives SHUTDOWN for IMS_LOG_PERF_Q from JmsClient over a loopback socket, whose port it reads
 * from its properties.
 */
package gov.fhie.ims;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MessageHandlerApp
{
	public static final String STARTED = "MessageHandlerApp started";

	public static void main(String[] args) throws Exception
	{
		Map<String, String> options = new HashMap<String, String>();
		for (int i = 0; i + 1 < args.length; i += 2)
			options.put(args[i], args[i + 1]);
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(options.get("-properties")))
		{
			properties.loadFromXML(in);
		}
		PrintStream out = new PrintStream(new FileOutputStream(options.get("-out"), true), true);
		System.setErr(new PrintStream(new FileOutputStream(options.get("-err"), true), true));

		try (ServerSocket server = new ServerSocket(Integer.parseInt(properties.getProperty("handler.port")), 50,
				InetAddress.getLoopbackAddress()))
		{
			String pid = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
			out.println(new Date() + " " + STARTED + ", pid " + pid);
			System.out.println(STARTED);
			for (String line = ""; !"IMS_LOG_PERF_Q SHUTDOWN".equals(line);)
			{
				try (Socket client = server.accept();
						BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8")))
				{
					line = in.readLine();
					out.println(new Date() + " received " + line);
				}
			}
			out.println(new Date() + " MessageHandlerApp shut down");
		}
	}
}
