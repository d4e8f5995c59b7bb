/*
 * JAXB wrapper for the isAlive response, holding one boolean under an unqualified return element.
 */
package gov.va.med.cds.ars.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "isAliveResponse", namespace = "http://ars.cds.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAliveResponse", namespace = "http://ars.cds.URL       /")

public class IsAliveResponse {

    /**
     * With field access, JAXB reads _return directly; the empty namespace leaves return
     * unqualified while the root element stays namespaced.
     */
    @XmlElement(name = "return", namespace = "")
    private boolean _return;

    public boolean isReturn() {
        return this._return;
    }

    public void setReturn(boolean _return) {
        this._return = _return;
    }

}
