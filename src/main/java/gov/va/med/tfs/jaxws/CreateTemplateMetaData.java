/*
 * Wraps the templateMetaData argument of a createTemplateMetaData call so JAXB can bind the
 * wrapped request element to the object passed to the service.
 */
package gov.va.med.tfs.jaxws;

import gov.va.med.tfs.client.webservice.TemplateMetaData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createTemplateMetaData", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTemplateMetaData", namespace = "http://tfs.URL       /")
public class CreateTemplateMetaData {

    /**
     * With FIELD access JAXB binds this field itself; the empty namespace keeps the
     * templateMetaData child unqualified, unlike the root element, which sits in the service
     * namespace.
     */
    @XmlElement(name = "templateMetaData", namespace = "")
    private TemplateMetaData templateMetaData;

    /**
     * 
     * @return
     *     returns TemplateMetaData
     */
    public TemplateMetaData getTemplateMetaData() {
        return this.templateMetaData;
    }

    /**
     * 
     * @param templateMetaData
     *     the value for the templateMetaData property
     */
    public void setTemplateMetaData(TemplateMetaData templateMetaData) {
        this.templateMetaData = templateMetaData;
    }

}
