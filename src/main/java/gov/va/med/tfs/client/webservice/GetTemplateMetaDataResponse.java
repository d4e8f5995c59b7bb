package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateMetaDataResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValue"
})
public class GetTemplateMetaDataResponse {

    // Mapped to the element return, which cannot be a Java field name. The getter returns null
    // when the reply carries no return element, so callers must check before use.
    @XmlElement(name = "return")
    protected TemplateMetaData returnValue;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateMetaData }
     *     
     */
    public TemplateMetaData getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateMetaData }
     *     
     */
    public void setReturn(TemplateMetaData value) {
        this.returnValue = value;
    }

}
