package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the createFilterMetaData operation. FIELD access binds the field itself, so
 * renaming filterMetaData renames the XML element, and propOrder must change to match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createFilterMetaData", namespace = "http://webservice.client.tfs.URL       /", propOrder = {
    "filterMetaData"
})
public class CreateFilterMetaData {

    protected FilterMetaData filterMetaData;

    /**
     * Gets the value of the filterMetaData property.
     * 
     * @return
     *     possible object is
     *     {@link FilterMetaData }
     *     
     */
    public FilterMetaData getFilterMetaData() {
        return filterMetaData;
    }

    /**
     * Sets the value of the filterMetaData property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterMetaData }
     *     
     */
    public void setFilterMetaData(FilterMetaData value) {
        this.filterMetaData = value;
    }

}
