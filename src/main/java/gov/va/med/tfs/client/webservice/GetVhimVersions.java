/*
 * Binds the XML type getVhimVersions, which has no fields, so its XML form carries no child
 * content.
 */
package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVhimVersions", namespace = "http://webservice.client.tfs.URL       /")
public class GetVhimVersions {


}
