/*
 * JAXB response wrapper for readAggregateData, carrying a single string result.
 */
package gov.va.med.cds.ars.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "readAggregateDataResponse", namespace = "http://ars.cds.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readAggregateDataResponse", namespace = "http://ars.cds.URL       /")

public class ReadAggregateDataResponse {

    /**
     * Mapped as an unqualified return element; when the value is null, the element is left out on
     * marshalling.
     */
    @XmlElement(name = "return", namespace = "")
    private String _return;

    public String getReturn() {
        return this._return;
    }

    public void setReturn(String _return) {
        this._return = _return;
    }

}
