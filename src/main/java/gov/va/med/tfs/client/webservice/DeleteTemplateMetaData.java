package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for deleteTemplateMetaData carrying only the id. A null templateId is left out
 * of the XML rather than sent empty, and nothing here validates it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTemplateMetaData", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "templateId"
})
public class DeleteTemplateMetaData {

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
