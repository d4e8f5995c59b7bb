/**
 * QUALIFIED puts local elements of these types in this namespace, so the exchanged XML must use
 * it.
 */
@XmlSchema(namespace = "http://webservice.client.tfs.URL       /", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
