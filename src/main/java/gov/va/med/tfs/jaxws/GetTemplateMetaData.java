/*
 * Holds the templateId argument of a getTemplateMetaData request so the wrapped request element
 * binds to a bean.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getTemplateMetaData", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateMetaData", namespace = "http://tfs.URL       /")
public class GetTemplateMetaData {

    @XmlElement(name = "templateId", namespace = "")
    private String templateId;

    /**
     * 
     * @return
     *     returns String
     */
    public String getTemplateId() {
        return this.templateId;
    }

    /**
     * 
     * @param templateId
     *     the value for the templateId property
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

}
