/*
 * Holds the single filterMetaData parameter of a createFilterMetaData request so JAXB can map it
 * to and from the wrapped request element.
 */
package gov.va.med.tfs.jaxws;

import gov.va.med.tfs.client.webservice.FilterMetaData;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "createFilterMetaData", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createFilterMetaData", namespace = "http://tfs.URL       /")
public class CreateFilterMetaData {

    /**
     * The empty namespace makes the child element unqualified, and FIELD access means JAXB reads
     * and writes this field directly rather than through the accessors below.
     */
    @XmlElement(name = "filterMetaData", namespace = "")
    private FilterMetaData filterMetaData;

    /**
     * 
     * @return
     *     returns FilterMetaData
     */
    public FilterMetaData getFilterMetaData() {
        return this.filterMetaData;
    }

    /**
     * 
     * @param filterMetaData
     *     the value for the filterMetaData property
     */
    public void setFilterMetaData(FilterMetaData filterMetaData) {
        this.filterMetaData = filterMetaData;
    }

}
