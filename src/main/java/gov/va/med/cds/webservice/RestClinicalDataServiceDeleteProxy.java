package gov.va.med.cds.webservice;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

/**
 * REST Service delete method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceDeleteProxy extends AbstractRestClinicalDataServiceProxy {

    @POST
    @Path("")
    @Produces("application/xml")
    public String deleteClinicalData(
    	@QueryParam("deleteRequest") String deleteRequest,
    	@QueryParam("templateId") String templateId, 
    	@QueryParam("requestId") String requestId) {
		// Parameters are taken from the query string, so an absent one is null here. Any
		// exception, including an unset service, is rethrown as WebApplicationException (HTTP
		// 500).
		try {
			return clinicalDataService.deleteClinicalData(
	    		deleteRequest, templateId, requestId);
		} catch (Exception e) {
			throw new WebApplicationException(e);
		}
    }

}
