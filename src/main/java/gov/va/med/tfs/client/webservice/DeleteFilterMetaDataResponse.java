/*
 * JAXB binding of the deleteFilterMetaData response: one string element named return that carries
 * the call's status text.
 */
package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteFilterMetaDataResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValue"
})
public class DeleteFilterMetaDataResponse {

    // The status text of the call, mapped to the element return.
    @XmlElement(name = "return")
    protected String returnValue;

    // Java forbids return as a field name, so the field is returnValue and the accessors keep the
    // element's name.
    public String getReturn() {
        return returnValue;
    }

    public void setReturn(String value) {
        this.returnValue = value;
    }

}
