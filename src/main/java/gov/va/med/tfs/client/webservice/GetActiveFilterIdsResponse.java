package gov.va.med.tfs.client.webservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveFilterIdsResponse", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "returnValues"
})
public class GetActiveFilterIdsResponse {

    // The XML element is named return, a Java keyword, so the field needs another name plus this
    // mapping. propOrder uses the field name, not the element name.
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
        // Never returns null. A response with no return elements gives an empty list.
        if (returnValues == null) {
            returnValues = new ArrayList<String>();
        }
        return this.returnValues;
    }

}
