package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for active template ids filtered by vhimVersion. If it is left null, the element is not
 * sent, and this class adds no default.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveTemplateIds", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "vhimVersion"
})
public class GetActiveTemplateIds {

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
