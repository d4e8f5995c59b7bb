/*
 * Stand-in for FHIE's JmsClient (outside code that is not served here): sends "<queue> <text>" to
 * the MessageHandlerApp stand-in over a loopback socket, whose port it reads from
 * fhie_properties.xml in its working folder.
 */
package gov.fhie.common.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Properties;

public class JmsClient
{
	public static void main(String[] args) throws Exception
	{
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream("fhie_properties.xml"))
		{
			properties.loadFromXML(in);
		}
		try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(properties.getProperty("handler.port")));
				Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8"))
		{
			out.write(args[0] + " " + args[1] + "\n");
		}
		System.out.println("Sent " + args[1] + " to " + args[0]);
	}
}
