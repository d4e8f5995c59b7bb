package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFilterMetaDataResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValue"
})
public class GetFilterMetaDataResponse {

    // The element name return is a Java keyword, hence this mapping. Unlike the list responses,
    // this getter creates no default, so a missing element yields null.
    @XmlElement(name = "return")
    protected FilterMetaData returnValue;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link FilterMetaData }
     *     
     */
    public FilterMetaData getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterMetaData }
     *     
     */
    public void setReturn(FilterMetaData value) {
        this.returnValue = value;
    }

}
