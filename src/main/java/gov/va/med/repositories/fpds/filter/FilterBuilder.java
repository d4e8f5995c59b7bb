/*
 * Builds a filter string from a request id, domain, filter id and query parameters.
 */
package gov.va.med.repositories.fpds.filter;

import javax.ws.rs.core.MultivaluedMap;

public interface FilterBuilder {
	public String createFilter(String requestId, String domain, String filterId, MultivaluedMap<String, String> queryParameters);
}
