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
 * Element order on the wire follows propOrder, which must list every bound field exactly once.
 * Adding a field without its name here, or leaving a name after removing the field, makes JAXB
 * fail when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterMetaData", propOrder = {
    "containsCorrelation",
    "dateActivated",
    "dateAdded",
    "dateDeactivated",
    "dateDeprecated",
    "dateUpdated",
    "entryFilters",
    "filterDescription",
    "filterId",
    "filterSchemaXml",
    "filterString",
    "status",
    "vhimVersionWrappers",
    "vhimVersions"
})
public class FilterMetaData {

    // Primitive, so an absent element unmarshals as false. A missing value and false cannot be
    // told apart.
    protected boolean containsCorrelation;
    // Marshalled as xs:dateTime. A null value leaves the element out, and the same applies to the
    // other date fields below.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateActivated;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateAdded;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateDeactivated;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateDeprecated;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateUpdated;
    // nillable lets a null entry inside the list be written as an element marked xsi:nil instead
    // of being dropped, so list positions are kept.
    @XmlElement(nillable = true)
    protected List<EntryFilter> entryFilters;
    protected String filterDescription;
    protected String filterId;
    // Sent as string content, so any markup in it is escaped as text rather than embedded as child
    // elements.
    protected String filterSchemaXml;
    protected String filterString;
    // Plain string. This class enforces no set of allowed values.
    protected String status;
    // Nillable for the same reason as entryFilters.
    @XmlElement(nillable = true)
    protected List<VhimVersionWrapper> vhimVersionWrappers;
    // Null versions stay in place as xsi:nil elements rather than vanishing.
    @XmlElement(nillable = true)
    protected List<String> vhimVersions;

    /**
     * Gets the value of the containsCorrelation property.
     * 
     */
    public boolean isContainsCorrelation() {
        return containsCorrelation;
    }

    /**
     * Sets the value of the containsCorrelation property.
     * 
     */
    public void setContainsCorrelation(boolean value) {
        this.containsCorrelation = value;
    }

    /**
     * Gets the value of the dateActivated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateActivated() {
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
     * Gets the value of the entryFilters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entryFilters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntryFilters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntryFilter }
     * 
     * 
     */
    public List<EntryFilter> getEntryFilters() {
        // Created on first access, so this never returns null. There is no setter: callers add to
        // or clear the returned list, which is the field itself. After a round trip, an empty list
        // and an absent element look the same.
        if (entryFilters == null) {
            entryFilters = new ArrayList<EntryFilter>();
        }
        return this.entryFilters;
    }

    /**
     * Gets the value of the filterDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterDescription() {
        return filterDescription;
    }

    /**
     * Sets the value of the filterDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterDescription(String value) {
        this.filterDescription = value;
    }

    /**
     * Gets the value of the filterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterId(String value) {
        this.filterId = value;
    }

    /**
     * Gets the value of the filterSchemaXml property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterSchemaXml() {
        return filterSchemaXml;
    }

    /**
     * Sets the value of the filterSchemaXml property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterSchemaXml(String value) {
        this.filterSchemaXml = value;
    }

    /**
     * Gets the value of the filterString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterString() {
        return filterString;
    }

    /**
     * Sets the value of the filterString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterString(String value) {
        this.filterString = value;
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
        this.status = value;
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
        // Same lazy rule as entryFilters. Changes to the returned list change this object.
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
        // Lazily created like the other lists. An empty list marshals to no vhimVersions elements
        // at all.
        if (vhimVersions == null) {
            vhimVersions = new ArrayList<String>();
        }
        return this.vhimVersions;
    }

}
