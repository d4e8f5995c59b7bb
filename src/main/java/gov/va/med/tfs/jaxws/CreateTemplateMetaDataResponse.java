/*
 * Binds the createTemplateMetaDataResponse element, whose one return child carries the String
 * produced by createTemplateMetaData.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createTemplateMetaDataResponse", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createTemplateMetaDataResponse", namespace = "http://tfs.URL       /")
public class CreateTemplateMetaDataResponse {

    /**
     * Named _return because return is reserved in Java; the element name stays return, and a null
     * value means no return element is written.
     */
    @XmlElement(name = "return", namespace = "")
    private String _return;

    /**
     * 
     * @return
     *     returns String
     */
    public String getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(String _return) {
        this._return = _return;
    }

}
