/*
 * Binds the getActiveFilterIdsResponse element, carrying the list of filter ids returned by
 * getActiveFilterIds.
 */
package gov.va.med.tfs.jaxws;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getActiveFilterIdsResponse", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveFilterIdsResponse", namespace = "http://tfs.URL       /")
public class GetActiveFilterIdsResponse {

    /**
     * Each list entry is written as its own return element, so two ids produce two sibling return
     * elements and a null or empty list produces none.
     */
    @XmlElement(name = "return", namespace = "")
    private List<String> _return;

    /**
     * 
     * @return
     *     returns List<String>
     */
    public List<String> getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(List<String> _return) {
        this._return = _return;
    }

}
