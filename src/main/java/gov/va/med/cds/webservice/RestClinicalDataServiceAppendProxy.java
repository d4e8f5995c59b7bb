package gov.va.med.cds.webservice;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

/**
 * REST Service append method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceAppendProxy extends AbstractRestClinicalDataServiceProxy {

    @POST
    @Path("")
    @Produces("application/xml")
    public String appendClinicalData(
    	@QueryParam("appendRequest") String appendRequest,
    	@QueryParam("templateId") String templateId, 
    	@QueryParam("requestId") String requestId) {
		// Query parameters are read even on POST; an absent one arrives as null. Any failure is
		// wrapped in WebApplicationException, which JAX-RS answers with HTTP 500.
		try {
			return clinicalDataService.appendClinicalData(
	    		appendRequest, templateId, requestId);
		} catch (Exception e) {
			throw new WebApplicationException(e);
		}
    }

}
