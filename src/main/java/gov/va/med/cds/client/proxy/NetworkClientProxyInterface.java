package gov.va.med.cds.client.proxy;

public interface NetworkClientProxyInterface {
	/**
	 * Sends the message to host, given as "host:port", and returns the reply.
	 */
	public String sendMessage(String host, String message) throws Exception;
}
