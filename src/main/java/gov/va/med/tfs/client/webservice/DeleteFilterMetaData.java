package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for deleteFilterMetaData carrying only the id. A null filterId is left out of
 * the marshalled element, and no check is made here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteFilterMetaData", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "filterId"
})
public class DeleteFilterMetaData {

    protected String filterId;

    /**
     * Gets the value of the filterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilterId(String value) {
        this.filterId = value;
    }

}
