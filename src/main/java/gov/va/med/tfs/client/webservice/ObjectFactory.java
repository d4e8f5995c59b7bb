/*
 * Supplies JAXB with factory methods for the service client's request and response wrapper classes
 * and the payload types they carry. It also supplies element factories that bind each wrapper
 * class to a qualified XML element name. JAXB finds this class when it builds a context, because
 * the service interface lists it in @XmlSeeAlso. It calls the no-argument methods to get fresh
 * instances, and it uses the @XmlElementDecl methods to learn which element name maps to which
 * class. The static QName constants are shared by those element methods, so each constant and the
 * annotation that names the same element must stay in step.
 */
package gov.va.med.tfs.client.webservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the namespace string used throughout this class with one operation's
     * element local name. The annotations below repeat the same namespace and local name as
     * literals, so editing one without the other would make the declared element and the
     * JAXBElement actually built disagree.
     */
    private final static QName _GetActiveTemplateIdsResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "getActiveTemplateIdsResponse");
    private final static QName _DeleteTemplateMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "deleteTemplateMetaDataResponse");
    private final static QName _GetFilterMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "getFilterMetaDataResponse");
    private final static QName _GetVhimVersionsResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "getVhimVersionsResponse");
    private final static QName _CreateFilterMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "createFilterMetaData");
    private final static QName _GetVhimVersions_QNAME = new QName("http://webservice.client.tfs.URL       /", "getVhimVersions");
    private final static QName _DeleteFilterMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "deleteFilterMetaDataResponse");
    /**
     * Request elements and their "Response" counterparts are distinct names, for example isAlive
     * here and isAliveResponse at the end of the list; each needs its own constant.
     */
    private final static QName _IsAlive_QNAME = new QName("http://webservice.client.tfs.URL       /", "isAlive");
    private final static QName _CreateFilterMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "createFilterMetaDataResponse");
    private final static QName _DeleteFilterMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "deleteFilterMetaData");
    private final static QName _GetFilterMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "getFilterMetaData");
    private final static QName _GetActiveTemplateIds_QNAME = new QName("http://webservice.client.tfs.URL       /", "getActiveTemplateIds");
    private final static QName _CreateTemplateMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "createTemplateMetaDataResponse");
    private final static QName _CreateTemplateMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "createTemplateMetaData");
    private final static QName _DeleteTemplateMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "deleteTemplateMetaData");
    private final static QName _GetTemplateMetaData_QNAME = new QName("http://webservice.client.tfs.URL       /", "getTemplateMetaData");
    private final static QName _GetActiveFilterIdsResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "getActiveFilterIdsResponse");
    private final static QName _GetActiveFilterIds_QNAME = new QName("http://webservice.client.tfs.URL       /", "getActiveFilterIds");
    private final static QName _GetTemplateMetaDataResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "getTemplateMetaDataResponse");
    private final static QName _IsAliveResponse_QNAME = new QName("http://webservice.client.tfs.URL       /", "isAliveResponse");

    /**
     * The no-argument factories each return a new, empty instance with no state shared between
     * calls, so callers may fill or change the result freely.
     */
    public DeleteTemplateMetaData createDeleteTemplateMetaData() {
        return new DeleteTemplateMetaData();
    }

    public GetTemplateMetaData createGetTemplateMetaData() {
        return new GetTemplateMetaData();
    }

    public GetActiveFilterIdsResponse createGetActiveFilterIdsResponse() {
        return new GetActiveFilterIdsResponse();
    }

    public GetTemplateMetaDataResponse createGetTemplateMetaDataResponse() {
        return new GetTemplateMetaDataResponse();
    }

    public GetActiveFilterIds createGetActiveFilterIds() {
        return new GetActiveFilterIds();
    }

    public IsAliveResponse createIsAliveResponse() {
        return new IsAliveResponse();
    }

    public GetFilterMetaData createGetFilterMetaData() {
        return new GetFilterMetaData();
    }

    public GetActiveTemplateIds createGetActiveTemplateIds() {
        return new GetActiveTemplateIds();
    }

    public CreateTemplateMetaDataResponse createCreateTemplateMetaDataResponse() {
        return new CreateTemplateMetaDataResponse();
    }

    public CreateTemplateMetaData createCreateTemplateMetaData() {
        return new CreateTemplateMetaData();
    }

    public CreateFilterMetaDataResponse createCreateFilterMetaDataResponse() {
        return new CreateFilterMetaDataResponse();
    }

    public DeleteFilterMetaData createDeleteFilterMetaData() {
        return new DeleteFilterMetaData();
    }

    public GetActiveTemplateIdsResponse createGetActiveTemplateIdsResponse() {
        return new GetActiveTemplateIdsResponse();
    }

    public GetVhimVersionsResponse createGetVhimVersionsResponse() {
        return new GetVhimVersionsResponse();
    }

    public GetFilterMetaDataResponse createGetFilterMetaDataResponse() {
        return new GetFilterMetaDataResponse();
    }

    public DeleteTemplateMetaDataResponse createDeleteTemplateMetaDataResponse() {
        return new DeleteTemplateMetaDataResponse();
    }

    public IsAlive createIsAlive() {
        return new IsAlive();
    }

    public DeleteFilterMetaDataResponse createDeleteFilterMetaDataResponse() {
        return new DeleteFilterMetaDataResponse();
    }

    public GetVhimVersions createGetVhimVersions() {
        return new GetVhimVersions();
    }

    public CreateFilterMetaData createCreateFilterMetaData() {
        return new CreateFilterMetaData();
    }

    /**
     * The last five no-argument factories build the types that the operations carry, not the
     * request or response wrappers; TemplateMetaData and FilterMetaData appear as parameters and
     * results in the service interface. None of these five has an element factory in this
     * registry, so the registry declares no root element for them.
     */
    public EntryFilter createEntryFilter() {
        return new EntryFilter();
    }

    public DomainEntryPoint createDomainEntryPoint() {
        return new DomainEntryPoint();
    }

    public TemplateMetaData createTemplateMetaData() {
        return new TemplateMetaData();
    }

    public FilterMetaData createFilterMetaData() {
        return new FilterMetaData();
    }

    public VhimVersionWrapper createVhimVersionWrapper() {
        return new VhimVersionWrapper();
    }

    /**
     * Each element factory wraps an already-built value in a JAXBElement under the matching QName
     * constant, so that wrapper object can be marshalled as a root element. The value is passed
     * through unchanged; a null value gives an element whose isNil() is true rather than an
     * exception.
     */
    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getActiveTemplateIdsResponse")
    public JAXBElement<GetActiveTemplateIdsResponse> createGetActiveTemplateIdsResponse(GetActiveTemplateIdsResponse value) {
        // Passing null as the scope argument makes JAXBElement record the global scope, which
        // matches a top-level element declaration rather than one local to an enclosing class.
        return new JAXBElement<GetActiveTemplateIdsResponse>(_GetActiveTemplateIdsResponse_QNAME, GetActiveTemplateIdsResponse.class, null, value);
    }

    /**
     * These methods overload the no-argument factories of the same name, and Java picks one by its
     * arguments. createDeleteTemplateMetaDataResponse() returns a bare object, while passing an
     * instance returns it wrapped as an element.
     */
    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "deleteTemplateMetaDataResponse")
    public JAXBElement<DeleteTemplateMetaDataResponse> createDeleteTemplateMetaDataResponse(DeleteTemplateMetaDataResponse value) {
        return new JAXBElement<DeleteTemplateMetaDataResponse>(_DeleteTemplateMetaDataResponse_QNAME, DeleteTemplateMetaDataResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getFilterMetaDataResponse")
    public JAXBElement<GetFilterMetaDataResponse> createGetFilterMetaDataResponse(GetFilterMetaDataResponse value) {
        return new JAXBElement<GetFilterMetaDataResponse>(_GetFilterMetaDataResponse_QNAME, GetFilterMetaDataResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getVhimVersionsResponse")
    public JAXBElement<GetVhimVersionsResponse> createGetVhimVersionsResponse(GetVhimVersionsResponse value) {
        return new JAXBElement<GetVhimVersionsResponse>(_GetVhimVersionsResponse_QNAME, GetVhimVersionsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "createFilterMetaData")
    public JAXBElement<CreateFilterMetaData> createCreateFilterMetaData(CreateFilterMetaData value) {
        return new JAXBElement<CreateFilterMetaData>(_CreateFilterMetaData_QNAME, CreateFilterMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getVhimVersions")
    public JAXBElement<GetVhimVersions> createGetVhimVersions(GetVhimVersions value) {
        return new JAXBElement<GetVhimVersions>(_GetVhimVersions_QNAME, GetVhimVersions.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "deleteFilterMetaDataResponse")
    public JAXBElement<DeleteFilterMetaDataResponse> createDeleteFilterMetaDataResponse(DeleteFilterMetaDataResponse value) {
        return new JAXBElement<DeleteFilterMetaDataResponse>(_DeleteFilterMetaDataResponse_QNAME, DeleteFilterMetaDataResponse.class, null, value);
    }

    /**
     * Same pattern as the other element factories. isAlive takes no parameters in the service
     * interface, yet its wrapper still gets a named element, because every request body is written
     * as one.
     */
    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "isAlive")
    public JAXBElement<IsAlive> createIsAlive(IsAlive value) {
        return new JAXBElement<IsAlive>(_IsAlive_QNAME, IsAlive.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "createFilterMetaDataResponse")
    public JAXBElement<CreateFilterMetaDataResponse> createCreateFilterMetaDataResponse(CreateFilterMetaDataResponse value) {
        return new JAXBElement<CreateFilterMetaDataResponse>(_CreateFilterMetaDataResponse_QNAME, CreateFilterMetaDataResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "deleteFilterMetaData")
    public JAXBElement<DeleteFilterMetaData> createDeleteFilterMetaData(DeleteFilterMetaData value) {
        return new JAXBElement<DeleteFilterMetaData>(_DeleteFilterMetaData_QNAME, DeleteFilterMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getFilterMetaData")
    public JAXBElement<GetFilterMetaData> createGetFilterMetaData(GetFilterMetaData value) {
        return new JAXBElement<GetFilterMetaData>(_GetFilterMetaData_QNAME, GetFilterMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getActiveTemplateIds")
    public JAXBElement<GetActiveTemplateIds> createGetActiveTemplateIds(GetActiveTemplateIds value) {
        return new JAXBElement<GetActiveTemplateIds>(_GetActiveTemplateIds_QNAME, GetActiveTemplateIds.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "createTemplateMetaDataResponse")
    public JAXBElement<CreateTemplateMetaDataResponse> createCreateTemplateMetaDataResponse(CreateTemplateMetaDataResponse value) {
        return new JAXBElement<CreateTemplateMetaDataResponse>(_CreateTemplateMetaDataResponse_QNAME, CreateTemplateMetaDataResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "createTemplateMetaData")
    public JAXBElement<CreateTemplateMetaData> createCreateTemplateMetaData(CreateTemplateMetaData value) {
        return new JAXBElement<CreateTemplateMetaData>(_CreateTemplateMetaData_QNAME, CreateTemplateMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "deleteTemplateMetaData")
    public JAXBElement<DeleteTemplateMetaData> createDeleteTemplateMetaData(DeleteTemplateMetaData value) {
        return new JAXBElement<DeleteTemplateMetaData>(_DeleteTemplateMetaData_QNAME, DeleteTemplateMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getTemplateMetaData")
    public JAXBElement<GetTemplateMetaData> createGetTemplateMetaData(GetTemplateMetaData value) {
        return new JAXBElement<GetTemplateMetaData>(_GetTemplateMetaData_QNAME, GetTemplateMetaData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getActiveFilterIdsResponse")
    public JAXBElement<GetActiveFilterIdsResponse> createGetActiveFilterIdsResponse(GetActiveFilterIdsResponse value) {
        return new JAXBElement<GetActiveFilterIdsResponse>(_GetActiveFilterIdsResponse_QNAME, GetActiveFilterIdsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getActiveFilterIds")
    public JAXBElement<GetActiveFilterIds> createGetActiveFilterIds(GetActiveFilterIds value) {
        return new JAXBElement<GetActiveFilterIds>(_GetActiveFilterIds_QNAME, GetActiveFilterIds.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "getTemplateMetaDataResponse")
    public JAXBElement<GetTemplateMetaDataResponse> createGetTemplateMetaDataResponse(GetTemplateMetaDataResponse value) {
        return new JAXBElement<GetTemplateMetaDataResponse>(_GetTemplateMetaDataResponse_QNAME, GetTemplateMetaDataResponse.class, null, value);
    }

    /**
     * This is the last element factory. Adding an operation needs three things here: its QName
     * constant, a no-argument factory, and an annotated element factory using the same namespace
     * and local name.
     */
    @XmlElementDecl(namespace = "http://webservice.client.tfs.URL       /", name = "isAliveResponse")
    public JAXBElement<IsAliveResponse> createIsAliveResponse(IsAliveResponse value) {
        return new JAXBElement<IsAliveResponse>(_IsAliveResponse_QNAME, IsAliveResponse.class, null, value);
    }

}
