package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to fetch one template's metadata by templateId. A null id leaves the element out of the
 * request, and no validation is done here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateMetaData", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "templateId"
})
public class GetTemplateMetaData {

    protected String templateId;

    /**
     * Gets the value of the templateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateId() {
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

}
