package gov.va.med.tfs.client.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A collection of attributes that describe a TFS template and additional attributes whose lifetime exists beyond the lifetime of the template itself.
 * <pre>
 * &lt;complexType name="templateMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dateActivated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateAdded" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateDeactivated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateDeprecated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateUpdated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="domainEntryPoints" type="domainEntryPoint" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readCdsVdms" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateJar" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="testOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="vhimVersionWrappers" type="vhimVersionWrapper" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="vhimVersions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="writeCdsVdm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "templateMetaData", propOrder = {"dateActivated", "dateAdded",
		"dateDeactivated", "dateDeprecated", "dateUpdated",
		"domainEntryPoints", "operation", "readCdsVdms", "status",
		"templateDescription", "templateId", "templateJar", "templateName",
		"testOnly", "vhimVersionWrappers", "vhimVersions", "writeCdsVdm"})
public class TemplateMetaData {

	/**
	 * The date that the template was activated.
	 */
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateActivated;

	/**
	 * The date that the template was added to TFS.
	 */
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateAdded;

	/**
	 * The date that the template was deactivated.
	 */
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateDeactivated;

	/**
	 * The date that the template was recommended for deprecation.
	 */
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateDeprecated;

	/**
	 * The date that the template was last updated.
	 */
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateUpdated;

	/**
	 * This is a list of FOPT tree roots that represent the annotated entry points that were used in creating the instructions list. Each of the annotated entry points represents a point from which traversal of the FOPT tree begins for a particular domain.
	 */
	@XmlElement(nillable = true)
	protected List<DomainEntryPoint> domainEntryPoints;

	/**
	 * The type of the page being regenerated, either viewAll or quickview.
	 */
	protected String operation;

	/**
	 * This uniquely identifies the CdaVdmSet/ViewDefinition used to read CDA instances.
	 */
	@XmlElement(nillable = true)
	protected List<String> readCdsVdms;

	/**
	 * The status for the template, this can be either active or inactive.
	 */
	protected String status;

	/**
	 * The description of the template.  This identifies the implementation's XML output.
	 */
	protected String templateDescription;

	/**
	 * The OID uniquely identifying the template.
	 */
	protected String templateId;

	/**
	 * A zip file with the XML_TransformTool_Executable.jar and the TransformTool_ResourcesFiles.zip files.
	 */
	protected byte[] templateJar;

	/**
	 * The arbitrary name assigned to the template (e.g., "Targeted Asthma Management Tool").
	 */
	protected String templateName;

	/**
	 * If an instance is created but never deployed to production, this element is set to true.
	 */
	protected boolean testOnly;

	/**
	 * A list that contains the version for each applicable vhim database that the template.
	 */
	@XmlElement(nillable = true)
	protected List<VhimVersionWrapper> vhimVersionWrappers;

	/**
	 * A list that contains the version for each applicable vhim database that the template.
	 */
	@XmlElement(nillable = true)
	protected List<String> vhimVersions;

	/**
	 * This uniquely identifies the CdaVdmSet / ViewDefinition used to write CDA instances.
	 */
	protected String writeCdsVdm;

	/**
	 * Gets the value of the dateActivated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDateActivated() {
		// Null when the element was absent from the XML, since every date element here is optional
		// (minOccurs 0).
		return dateActivated;
	}

	/**
	 * Sets the value of the dateActivated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDateActivated(XMLGregorianCalendar value) {
		// Passing null clears the date. The element is then left out when marshalled, because it
		// is optional and not nillable.
		this.dateActivated = value;
	}

	/**
	 * Gets the value of the dateAdded property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDateAdded() {
		return dateAdded;
	}

	/**
	 * Sets the value of the dateAdded property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDateAdded(XMLGregorianCalendar value) {
		this.dateAdded = value;
	}

	/**
	 * Gets the value of the dateDeactivated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDateDeactivated() {
		return dateDeactivated;
	}

	/**
	 * Sets the value of the dateDeactivated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDateDeactivated(XMLGregorianCalendar value) {
		this.dateDeactivated = value;
	}

	/**
	 * Gets the value of the dateDeprecated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDateDeprecated() {
		// Nothing in this class checks the dates against one another or against status. For
		// example, a deactivation date before the activation date is accepted.
		return dateDeprecated;
	}

	/**
	 * Sets the value of the dateDeprecated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDateDeprecated(XMLGregorianCalendar value) {
		this.dateDeprecated = value;
	}

	/**
	 * Gets the value of the dateUpdated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getDateUpdated() {
		return dateUpdated;
	}

	/**
	 * Sets the value of the dateUpdated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setDateUpdated(XMLGregorianCalendar value) {
		this.dateUpdated = value;
	}

	/**
	 * Gets the value of the domainEntryPoints property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the domainEntryPoints property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDomainEntryPoints().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DomainEntryPoint }
	 * 
	 * 
	 */
	public List<DomainEntryPoint> getDomainEntryPoints() {
		// Creating the list on first access means callers never see null, even when the XML had no
		// domainEntryPoints elements and JAXB left the field unset. JAXB writes the field directly
		// because access is by field, which is why no setter is needed.
		if (domainEntryPoints == null) {
			// A plain ArrayList, so duplicate and null entries are kept. Because the element is
			// nillable, a null entry is written as an empty element marked xsi:nil rather than
			// being dropped.
			domainEntryPoints = new ArrayList<DomainEntryPoint>();
		}
		// The field itself is returned, not a copy, so anything the caller adds or removes is
		// marshalled with this object.
		return this.domainEntryPoints;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOperation() {
		// Null when absent. The value is not checked against any fixed set of page types here.
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the readCdsVdms property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the readCdsVdms property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getReadCdsVdms().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getReadCdsVdms() {
		// Same lazy creation as domainEntryPoints: this never returns null, and an empty list
		// writes no readCdsVdms elements at all.
		if (readCdsVdms == null) {
			readCdsVdms = new ArrayList<String>();
		}
		return this.readCdsVdms;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setStatus(String value) {
		// Any string is accepted, including null. Nothing here restricts the value to active or
		// inactive.
		this.status = value;
	}

	/**
	 * Gets the value of the templateDescription property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTemplateDescription() {
		return templateDescription;
	}

	/**
	 * Sets the value of the templateDescription property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTemplateDescription(String value) {
		this.templateDescription = value;
	}

	/**
	 * Gets the value of the templateId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTemplateId() {
		// Null when the element was absent. Uniqueness of the id is not checked in this class.
		return templateId;
	}

	/**
	 * Sets the value of the templateId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTemplateId(String value) {
		this.templateId = value;
	}

	/**
	 * Gets the value of the templateJar property.
	 * 
	 * @return
	 *     possible object is
	 *     byte[]
	 */
	public byte[] getTemplateJar() {
		// Returns the stored array itself, so writing into it changes this object's templateJar.
		// In the XML the bytes are carried base64-encoded. Null when the element was absent.
		return templateJar;
	}

	/**
	 * Sets the value of the templateJar property.
	 * 
	 * @param value
	 *     allowed object is
	 *     byte[]
	 */
	public void setTemplateJar(byte[] value) {
		// The reference is stored as given, with no copy, so later writes by the caller into the
		// array also change this object. The cast has no effect.
		this.templateJar = ((byte[]) value);
	}

	/**
	 * Gets the value of the templateName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

	/**
	 * Gets the value of the testOnly property.
	 * 
	 */
	public boolean isTestOnly() {
		// A primitive, so it reads false when never set. The schema makes this element required,
		// so it is always written, unlike the optional fields around it.
		return testOnly;
	}

	/**
	 * Sets the value of the testOnly property.
	 * 
	 */
	public void setTestOnly(boolean value) {
		this.testOnly = value;
	}

	/**
	 * Gets the value of the vhimVersionWrappers property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the vhimVersionWrappers property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getVhimVersionWrappers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VhimVersionWrapper }
	 * 
	 * 
	 */
	public List<VhimVersionWrapper> getVhimVersionWrappers() {
		// Same lazy, live list as the others. Each entry is a wrapper holding one version string,
		// and a null entry is written as nil.
		if (vhimVersionWrappers == null) {
			vhimVersionWrappers = new ArrayList<VhimVersionWrapper>();
		}
		return this.vhimVersionWrappers;
	}

	/**
	 * Gets the value of the vhimVersions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the vhimVersions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getVhimVersions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 */
	public List<String> getVhimVersions() {
		// Held separately from vhimVersionWrappers. Nothing in this class keeps the two lists in
		// step, so either can hold versions the other lacks.
		if (vhimVersions == null) {
			vhimVersions = new ArrayList<String>();
		}
		return this.vhimVersions;
	}

	/**
	 * Gets the value of the writeCdsVdm property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getWriteCdsVdm() {
		return writeCdsVdm;
	}

	/**
	 * Sets the value of the writeCdsVdm property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setWriteCdsVdm(String value) {
		// A single value, unlike readCdsVdms, which is a list. Null leaves the element out when
		// marshalled.
		this.writeCdsVdm = value;
	}

}
