/*
 * Binds the isAliveResponse element, carrying the boolean result of isAlive as one return child.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "isAliveResponse", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAliveResponse", namespace = "http://tfs.URL       /")
public class IsAliveResponse {

    /**
     * A primitive, so it stays false when no return element is read.
     */
    @XmlElement(name = "return", namespace = "")
    private boolean _return;

    /**
     * 
     * @return
     *     returns boolean
     */
    public boolean isReturn() {
        // Both isReturn and getReturn read the same field; under FIELD access JAXB binds the field
        // rather than these getters, so having two readers adds no second element.
        return this._return;
    }

    /**
     * 
     * @return
     *     returns boolean
     */
    public boolean getReturn() {
        return this._return;
    }

    /**
     * 
     * @param _return
     *     the value for the _return property
     */
    public void setReturn(boolean _return) {
        this._return = _return;
    }

}
