package gov.va.med.cds.ars.jaxb;

import org.jetbrains.annotations.Nullable;

/**
 * Marshals and unmarshals JAXB objects, validating against the schema at schemaLocation when one
 * is given.
 */
public interface JaxbHelper {
    <T> String marshal(T instance, @Nullable String schemaLocation) throws Exception;

    <T> T unmarshal(String xml, Class<T> clazz, @Nullable String schemaLocation) throws Exception;
}
