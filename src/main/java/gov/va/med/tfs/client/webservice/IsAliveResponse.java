package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAliveResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValue"
})
public class IsAliveResponse {

    // Primitive boolean, so a reply missing the return element reads as false. isReturn and
    // getReturn both read this field, and JAXB uses neither under FIELD access.
    @XmlElement(name = "return")
    protected boolean returnValue;

    /**
     * Gets the value of the return property.
     * 
     */
    public boolean isReturn() {
        return returnValue;
    }

    /**
     * Gets the value of the return property.
     * 
     */
    public boolean getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(boolean value) {
        this.returnValue = value;
    }

}
