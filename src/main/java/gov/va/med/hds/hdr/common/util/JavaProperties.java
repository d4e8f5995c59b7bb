/*
 * Prints all JVM system properties to standard output for inspection.
 */
package gov.va.med.hds.hdr.common.util;

public class JavaProperties
{
	public static void main(String[] args)
	{
		System.getProperties().list(System.out);
	}
}
