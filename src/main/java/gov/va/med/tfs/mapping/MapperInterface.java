/*
 * Converts an F into a T; map may throw any Exception.
 */
package gov.va.med.tfs.mapping;

public interface MapperInterface<F,T> {
	public T map(F fromObject) throws Exception;
}
