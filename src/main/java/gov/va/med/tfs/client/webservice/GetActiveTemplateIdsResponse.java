package gov.va.med.tfs.client.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveTemplateIdsResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValues"
})
public class GetActiveTemplateIdsResponse {

    // Field renamed because return is reserved in Java. The name attribute keeps the element as
    // return, while propOrder must still say returnValues.
    @XmlElement(name = "return")
    protected List<String> returnValues;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReturn() {
        // Created on first access, so callers can iterate without a null check even when the reply
        // held no ids.
        if (returnValues == null) {
            returnValues = new ArrayList<String>();
        }
        return this.returnValues;
    }

}
