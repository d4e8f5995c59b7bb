/*
 * Adds a variant of the filter-building contract that takes no domain argument.
 */
package gov.va.med.repositories.fpds.filter;

import javax.ws.rs.core.MultivaluedMap;

public interface HMPFilterBuilder extends FilterBuilder{
	public String createFilter(String requestId, String filterId, MultivaluedMap<String, String> queryParameters);
}
