/*
 * Holds the filterId argument of a getFilterMetaData request, binding the wrapped request element
 * to a bean.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getFilterMetaData", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFilterMetaData", namespace = "http://tfs.URL       /")
public class GetFilterMetaData {

    @XmlElement(name = "filterId", namespace = "")
    private String filterId;

    /**
     * 
     * @return
     *     returns String
     */
    public String getFilterId() {
        return this.filterId;
    }

    /**
     * 
     * @param filterId
     *     the value for the filterId property
     */
    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

}
