/*
 * Binds the getTemplateMetaDataResponse element, whose return child holds the TemplateMetaData
 * returned by getTemplateMetaData.
 */
package gov.va.med.tfs.jaxws;

import gov.va.med.tfs.client.webservice.TemplateMetaData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getTemplateMetaDataResponse", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateMetaDataResponse", namespace = "http://tfs.URL       /")
public class GetTemplateMetaDataResponse {

    /**
     * The TemplateMetaData is written as the nested content of an unqualified return element; a
     * null field omits the element, which unmarshals back to a null result.
     */
    @XmlElement(name = "return", namespace = "")
    private TemplateMetaData _return;

    /**
     * 
     * @return
     *     returns TemplateMetaData
     */
    public TemplateMetaData getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(TemplateMetaData _return) {
        this._return = _return;
    }

}
