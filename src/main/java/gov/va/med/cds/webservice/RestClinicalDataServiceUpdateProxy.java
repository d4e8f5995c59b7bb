package gov.va.med.cds.webservice;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

/**
 * REST Service update method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceUpdateProxy extends AbstractRestClinicalDataServiceProxy {

    @POST
    @Path("")
    @Produces("application/xml")
    public String updateClinicalData(
    	@QueryParam("updateRequest") String updateRequest,
    	@QueryParam("templateId") String templateId, 
    	@QueryParam("requestId") String requestId) {
		// Values come from the query string even on POST, so a missing one is null. Any exception
		// is rethrown as WebApplicationException, which JAX-RS answers with HTTP 500.
		try {
			return clinicalDataService.updateClinicalData(
	    		updateRequest, templateId, requestId);
		} catch (Exception e) {
			throw new WebApplicationException(e);
		}
    }
    
}
