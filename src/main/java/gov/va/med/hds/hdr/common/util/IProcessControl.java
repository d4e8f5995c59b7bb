package gov.va.med.hds.hdr.common.util;

/**
 * Control of a child process that a framework starts, watches and stops.
 */
public interface IProcessControl
{
	public String getSymbolicName();

	public boolean isStarted();

	public void shutdownProcess(String pid) throws Exception;

	public void kill();
}
