/*
 * Declares the remote operations that a JAX-WS client proxy exposes for the service. They list
 * active template or filter ids for a given vhimVersion string and list the available versions.
 * They fetch, create and delete template and filter metadata by id, and a final call checks
 * liveness and returns a boolean. Under the default document/literal wrapped style, each call
 * builds the named request wrapper class from the Java arguments. It then reads the single
 * "return" child back out of the named response wrapper. ObjectFactory is listed so that the JAXB
 * context used for those wrappers includes its factories and element declarations.
 */
package gov.va.med.tfs.client.webservice;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://tfs.URL       /", name = "TemplateFilterServiceInterface")
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory to the JAXB context that the runtime builds for this
    // interface. That context then includes ObjectFactory's declared elements and every type it
    // creates. This covers EntryFilter, DomainEntryPoint and VhimVersionWrapper, which no method
    // signature here names directly.
    ObjectFactory.class
})
public interface TemplateFilterServiceInterface {

    /**
     * 
     * @param vhimVersion
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getActiveFilterIds", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetActiveFilterIds")
    @ResponseWrapper(localName = "getActiveFilterIdsResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetActiveFilterIdsResponse")
    public List<String> getActiveFilterIds(
        @WebParam(name = "vhimVersion", targetNamespace = "")
        String vhimVersion);

    /**
     * 
     * @param templateId
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteTemplateMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.DeleteTemplateMetaData")
    @ResponseWrapper(localName = "deleteTemplateMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.DeleteTemplateMetaDataResponse")
    public String deleteTemplateMetaData(
        @WebParam(name = "templateId", targetNamespace = "")
        String templateId);

    /**
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getVhimVersions", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetVhimVersions")
    @ResponseWrapper(localName = "getVhimVersionsResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetVhimVersionsResponse")
    public List<String> getVhimVersions();

    /**
     * 
     * @param templateMetaData
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "createTemplateMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.CreateTemplateMetaData")
    @ResponseWrapper(localName = "createTemplateMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.CreateTemplateMetaDataResponse")
    public String createTemplateMetaData(
        @WebParam(name = "templateMetaData", targetNamespace = "")
        TemplateMetaData templateMetaData);

    /**
     * 
     * @param vhimVersion
     * @return
     *     returns java.util.List<java.lang.String>
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getActiveTemplateIds", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetActiveTemplateIds")
    @ResponseWrapper(localName = "getActiveTemplateIdsResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetActiveTemplateIdsResponse")
    public List<String> getActiveTemplateIds(
        @WebParam(name = "vhimVersion", targetNamespace = "")
        String vhimVersion);

    /**
     * 
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "isAlive", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.IsAlive")
    @ResponseWrapper(localName = "isAliveResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.IsAliveResponse")
    public boolean isAlive();

    
    /**
     * 
     * @param templateId
     * @return
     *     returns gov.va.med.tfs.client.webservice.TemplateMetaData
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTemplateMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetTemplateMetaData")
    @ResponseWrapper(localName = "getTemplateMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetTemplateMetaDataResponse")
    public TemplateMetaData getTemplateMetaData(
        @WebParam(name = "templateId", targetNamespace = "")
        String templateId);


    /**
     * 
     * @param filterMetaData
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "createFilterMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.CreateFilterMetaData")
    @ResponseWrapper(localName = "createFilterMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.CreateFilterMetaDataResponse")
    public String createFilterMetaData(
        @WebParam(name = "filterMetaData", targetNamespace = "")
        FilterMetaData filterMetaData);

    
    /**
     * 
     * @param filterId
     * @return
     *     returns gov.va.med.tfs.client.webservice.FilterMetaData
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getFilterMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetFilterMetaData")
    @ResponseWrapper(localName = "getFilterMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.GetFilterMetaDataResponse")
    public FilterMetaData getFilterMetaData(
        @WebParam(name = "filterId", targetNamespace = "")
        String filterId);

    
    /**
     * 
     * @param filterId
     * @return
     *     returns java.lang.String
     */
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteFilterMetaData", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.DeleteFilterMetaData")
    @ResponseWrapper(localName = "deleteFilterMetaDataResponse", targetNamespace = "http://tfs.URL       /", className = "gov.va.med.tfs.client.webservice.DeleteFilterMetaDataResponse")
    public String deleteFilterMetaData(
        @WebParam(name = "filterId", targetNamespace = "")
        String filterId);

}
