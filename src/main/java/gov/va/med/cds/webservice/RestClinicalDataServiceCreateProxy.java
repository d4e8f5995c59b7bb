package gov.va.med.cds.webservice;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

/**
 * REST Service create method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceCreateProxy extends AbstractRestClinicalDataServiceProxy {

    @POST
    @Path("")
    @Produces("application/xml")
    public String createClinicalData(
    	@QueryParam("createRequest") String createRequest,
    	@QueryParam("templateId") String templateId, 
    	@QueryParam("requestId") String requestId) {
		// All three values come from the query string, and a missing one is passed on as null.
		// Every exception becomes a WebApplicationException, which defaults to HTTP 500.
		try {
			return clinicalDataService.createClinicalData(
	    		createRequest, templateId, requestId);
		} catch (Exception e) {
			throw new WebApplicationException(e);
		}
    }
    
}
