package gov.va.med.tfs.client.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * JAX-WS client for the template filter web service.
 */
@WebServiceClient(name = "WTFService", targetNamespace = "http://tfs.URL       /", wsdlLocation = "file:WTFService.wsdl")
public class WTFServiceLocator extends Service
{

    /**
     * Must match the service name and namespace in the WSDL. The constructors without a
     * serviceName argument pass this name to Service.
     */
    public static final QName SERVICE = new QName("http://tfs.URL       /", "WTFService");
    public static final QName TemplateFilterServicePort = new QName("http://tfs.URL       /", "TemplateFilterServicePort");

    /**
     * The WSDL at this URL is read when the Service is built, so the URL has to be reachable at
     * construction time.
     */
    public WTFServiceLocator(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public WTFServiceLocator(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WTFServiceLocator(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public WTFServiceLocator(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns TemplateFilterServiceInterface
     */
    @WebEndpoint(name = "TemplateFilterServicePort")
    public TemplateFilterServiceInterface getTemplateFilterServicePort() {
        // The port QName must name a port in the WSDL, or getPort fails. Each call asks Service
        // for a proxy implementing the interface.
        return super.getPort(TemplateFilterServicePort, TemplateFilterServiceInterface.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns TemplateFilterServiceInterface
     */
    @WebEndpoint(name = "TemplateFilterServicePort")
    public TemplateFilterServiceInterface getTemplateFilterServicePort(WebServiceFeature... features) {
        // Features not passed here keep their default values on the proxy.
        return super.getPort(TemplateFilterServicePort, TemplateFilterServiceInterface.class, features);
    }

}
