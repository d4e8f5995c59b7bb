package gov.va.med.tfs.client.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVhimVersionsResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValues"
})
public class GetVhimVersionsResponse {

    // return is reserved in Java, so the field is returnValues with an explicit element name.
    // propOrder refers to the field name.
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
        // A reply with no versions yields an empty list, never null. The list returned is the one
        // this object holds.
        if (returnValues == null) {
            returnValues = new ArrayList<String>();
        }
        return this.returnValues;
    }

}
