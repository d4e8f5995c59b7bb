/*
 * Empty JAXB root for the isAlive request; with no fields, it marshals to a bare element in its
 * declared namespace.
 */
package gov.va.med.cds.ars.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "isAlive", namespace = "http://ars.cds.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAlive", namespace = "http://ars.cds.URL       /")

public class IsAlive {

}
