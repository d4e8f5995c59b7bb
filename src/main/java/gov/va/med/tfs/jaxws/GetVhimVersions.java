/*
 * Represents the getVhimVersions request element, which has no children because the operation
 * takes no parameters.
 */
package gov.va.med.tfs.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getVhimVersions", namespace = "http://tfs.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVhimVersions", namespace = "http://tfs.URL       /")
public class GetVhimVersions {


}
