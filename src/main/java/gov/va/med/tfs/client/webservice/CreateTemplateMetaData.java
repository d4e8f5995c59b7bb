package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for createTemplateMetaData. Under FIELD access the field name is the element
 * name. propOrder must list exactly that name or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTemplateMetaData", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "templateMetaData"
})
public class CreateTemplateMetaData {

    protected TemplateMetaData templateMetaData;

    /**
     * Gets the value of the templateMetaData property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateMetaData }
     *     
     */
    public TemplateMetaData getTemplateMetaData() {
        return templateMetaData;
    }

    /**
     * Sets the value of the templateMetaData property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateMetaData }
     *     
     */
    public void setTemplateMetaData(TemplateMetaData value) {
        this.templateMetaData = value;
    }

}
