/*
 * Holds the vhimVersion argument of a getActiveTemplateIds request so JAXB can bind the wrapped
 * request element.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getActiveTemplateIds", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getActiveTemplateIds", namespace = "http://tfs.URL       /")
public class GetActiveTemplateIds {

    @XmlElement(name = "vhimVersion", namespace = "")
    private String vhimVersion;

    /**
     * 
     * @return
     *     returns String
     */
    public String getVhimVersion() {
        return this.vhimVersion;
    }

    /**
     * 
     * @param vhimVersion
     *     the value for the vhimVersion property
     */
    public void setVhimVersion(String vhimVersion) {
        this.vhimVersion = vhimVersion;
    }

}
