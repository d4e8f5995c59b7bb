package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs a domain entry point with an XPath string. Elements are written in propOrder sequence,
 * domainEntryPoint then xpath, whatever the field declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entryFilter", propOrder = {
    "domainEntryPoint",
    "xpath"
})
public class EntryFilter {

    protected DomainEntryPoint domainEntryPoint;
    // Kept as plain text. Nothing in this class compiles or checks the expression, so an invalid
    // one passes through unchanged.
    protected String xpath;

    /**
     * Gets the value of the domainEntryPoint property.
     * 
     * @return
     *     possible object is
     *     {@link DomainEntryPoint }
     *     
     */
    public DomainEntryPoint getDomainEntryPoint() {
        return domainEntryPoint;
    }

    /**
     * Sets the value of the domainEntryPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link DomainEntryPoint }
     *     
     */
    public void setDomainEntryPoint(DomainEntryPoint value) {
        this.domainEntryPoint = value;
    }

    /**
     * Gets the value of the xpath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXpath() {
        return xpath;
    }

    /**
     * Sets the value of the xpath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXpath(String value) {
        this.xpath = value;
    }

}
