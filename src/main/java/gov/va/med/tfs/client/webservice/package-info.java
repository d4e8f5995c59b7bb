/**
 * UNQUALIFIED leaves local elements of these types in no namespace, as the service's wrappers put
 * their children, so the exchanged XML must leave them unqualified.
 */
@XmlSchema(namespace = "http://webservice.client.tfs.URL       /", elementFormDefault = XmlNsForm.UNQUALIFIED)
package gov.va.med.tfs.client.webservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
