package gov.va.med.cds.webservice;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Service isAlive method mapping REST parameters with query param annotations
 * to the Clinical Data Service API.
 */
@Path("/")
public class RestClinicalDataServiceIsAliveProxy extends AbstractRestClinicalDataServiceProxy {

    @GET
    @Path("")
    @Produces("text/plain")
    public boolean isAlive() {
	    // Unlike the other proxies there is no try/catch, so failures reach the JAX-RS runtime
	    // unwrapped.
	    return clinicalDataService.isAlive();
    }
    
}
