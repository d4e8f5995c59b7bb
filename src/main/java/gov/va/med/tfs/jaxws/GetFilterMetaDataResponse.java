/*
 * Binds the getFilterMetaDataResponse element, whose return child carries the FilterMetaData
 * object read by getFilterMetaData.
 */
package gov.va.med.tfs.jaxws;

import gov.va.med.tfs.client.webservice.FilterMetaData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getFilterMetaDataResponse", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFilterMetaDataResponse", namespace = "http://tfs.URL       /")
public class GetFilterMetaDataResponse {

    /**
     * JAXB marshals the FilterMetaData as nested content of an unqualified return element; when
     * the field is null no return element is written, so the caller sees a null result.
     */
    @XmlElement(name = "return", namespace = "")
    private FilterMetaData _return;

    /**
     * 
     * @return
     *     returns FilterMetaData
     */
    public FilterMetaData getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(FilterMetaData _return) {
        this._return = _return;
    }

}
