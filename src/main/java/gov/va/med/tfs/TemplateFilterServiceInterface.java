/*
 * Declares the SOAP contract, also exposed as a remote EJB view, for listing active template and
 * filter ids by vhimVersion, reading their metadata, and creating or deleting metadata records.
 * Each operation's parameters travel wrapped in an element named after the operation, which the
 * classes in the jaxws package model.
 */
package gov.va.med.tfs;

import gov.va.med.tfs.client.webservice.FilterMetaData;
import gov.va.med.tfs.client.webservice.TemplateMetaData;

import java.util.List;

import javax.ejb.Remote;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@Remote
@WebService(targetNamespace = "http://tfs.URL       /")
@SOAPBinding(use = SOAPBinding.Use.LITERAL,
			 style=SOAPBinding.Style.DOCUMENT,
			 parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public interface TemplateFilterServiceInterface {

	@WebMethod
	public abstract boolean isAlive();

	@WebMethod
	public abstract List<String> getActiveTemplateIds(
		@WebParam(name="vhimVersion")
		String vhimVersion);

	@WebMethod
	public abstract List<String> getActiveFilterIds(
		@WebParam(name="vhimVersion")
		String vhimVersion);

	@WebMethod
	public abstract FilterMetaData getFilterMetaData(
		@WebParam(name="filterId")
		String filterId);

	@WebMethod
	public abstract TemplateMetaData getTemplateMetaData(
		@WebParam(name="templateId")
		String templateId);

	/**
	 * Takes no parameters, so its request wrapper element has no children.
	 */
	@WebMethod
	public abstract List<String> getVhimVersions();

	@WebMethod
	public abstract String createTemplateMetaData(
		@WebParam(name="templateMetaData")
		TemplateMetaData templateMetaData);

	@WebMethod
	public abstract String createFilterMetaData(
		@WebParam(name="filterMetaData")
		FilterMetaData filterMetaData);

	@WebMethod
	public abstract String deleteFilterMetaData(
		@WebParam(name="filterId")
		String filterId);

	@WebMethod
	public abstract String deleteTemplateMetaData(
		@WebParam(name="templateId")
		String templateId);
}
