package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for active filter ids scoped by vhimVersion. A null vhimVersion is omitted from the
 * request, and this class supplies no default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveFilterIds", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "vhimVersion"
})
public class GetActiveFilterIds {

    protected String vhimVersion;

    /**
     * Gets the value of the vhimVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVhimVersion() {
        return vhimVersion;
    }

    /**
     * Sets the value of the vhimVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVhimVersion(String value) {
        this.vhimVersion = value;
    }

}
