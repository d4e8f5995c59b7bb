package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Names a clinical domain's entry point and the domain it reads. Elements are written in propOrder
 * sequence, name then domain.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "domainEntryPoint", propOrder = {
    "name",
    "domain"
})
public class DomainEntryPoint {

    protected String name;
    protected String domain;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String value) {
        this.domain = value;
    }

}
