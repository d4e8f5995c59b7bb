package gov.va.med.cds.webservice;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

/**
 * REST Service read method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceReadProxy extends AbstractRestClinicalDataServiceProxy {

    @GET
    @Path("")
    @Produces("application/xml")
    public String readClinicalData(
    	@QueryParam("templateId") String templateId, 
    	@QueryParam("filterRequest") String filterRequest, 
    	@QueryParam("filterId") String filterId, 
    	@QueryParam("requestId") String requestId) {
		// templateId leads here, while the write proxies pass the request document first. Absent
		// query parameters are null, and any exception becomes a WebApplicationException, which
		// defaults to HTTP 500.
		try {
			return clinicalDataService.readClinicalData(
	    		templateId, filterRequest, filterId, requestId);
		} catch (Exception e) {
			throw new WebApplicationException(e);
		}
    }

}
