/*
 * Converts JAXB-bound objects to and from XML strings, optionally validating them against an XSD,
 * by reusing marshallers and unmarshallers from two static keyed pools that every instance shares.
 * Each pool key pairs a bound class with a schema location. On a pool miss, the factories build
 * the object from a JAXBContext cached per class and, when a location is given, attach a Schema
 * cached per location. Callers borrow an object for each call, return it on success, and
 * invalidate it on any failure before rethrowing as RuntimeException.
 */
package gov.va.med.cds.ars.jaxb;

import gov.va.med.cds.ars.requestresponse.generated.HTReportFilterType;
import gov.va.med.cds.util.StreamUtil;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.pool2.BaseKeyedPooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericKeyedObjectPool;
import org.apache.commons.pool2.impl.GenericKeyedObjectPoolConfig;
import org.jetbrains.annotations.Nullable;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.xml.sax.SAXException;

public class PooledJaxbHelper implements JaxbHelper {

    private static final String W3C_XML_SCHEMA_NS_URI = "http://www.w3.org/2001/XMLSchema";
    /**
     * Compiled schemas are keyed by the location string exactly as passed, so two different
     * spellings of the same file are compiled and cached separately.
     */
    private static Map<String, Schema> schemaMap = new ConcurrentHashMap<>();
    /**
     * Holds one JAXBContext per bound class; getJAXBContext builds each lazily and both factories
     * reuse it.
     */
    private static Map<Class, JAXBContext> jaxbContextMap = new ConcurrentHashMap<>();

    /**
     * Because this is static, the pool and its limits are shared across all helper instances.
     */
    private static GenericKeyedObjectPool<PoolKey, Marshaller> marshallerPool =
            new GenericKeyedObjectPool<>(new MarshallerFactory(), new CustomPoolConfig());

    private static GenericKeyedObjectPool<PoolKey, Unmarshaller> unmarshallerPool =
            new GenericKeyedObjectPool<>(new UnmarshallerFactory(), new CustomPoolConfig());

    /**
     * Two keys match when their classes are equal and their schema locations are either both null
     * or equal strings. A validating and a non-validating request for the same class therefore
     * draw from separate sub-pools.
     */
    private static class PoolKey {
        private Class clazz;
        private String schemaLocation;

        private PoolKey(Class aClass, @Nullable String schemaLocation) {
            this.clazz = aClass;
            this.schemaLocation = schemaLocation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            PoolKey poolKey = (PoolKey) o;

            return clazz.equals(poolKey.clazz)
                    && (schemaLocation != null ? schemaLocation.equals(poolKey.schemaLocation) : poolKey.schemaLocation == null);

        }

        @Override
        public int hashCode() {
            // Example: with a null location the hash is 31 * clazz.hashCode() + 0, which stays
            // consistent with equals treating two null locations as equal.
            int result = clazz.hashCode();
            result = 31 * result + (schemaLocation != null ? schemaLocation.hashCode() : 0);
            return result;
        }

        public Class getClazz() {
            return clazz;
        }

        @Nullable
        public String getSchemaLocation() {
            return schemaLocation;
        }

    }

    private static class MarshallerFactory extends BaseKeyedPooledObjectFactory<PoolKey, Marshaller> {
        final static String NAMESPACE_PREFIX_MAPPER = "com.sun.xml.bind.namespacePrefixMapper";

        /**
         * makeObject calls this when the pool has no idle marshaller for the key. A schema is
         * attached only for a non-null location, so null-location marshallers skip validation.
         */
        public Marshaller create(PoolKey key) throws Exception {
            JAXBContext jaxbContext = getJAXBContext(key.getClazz());
            Marshaller marshaller = jaxbContext.createMarshaller();
            if(key.getSchemaLocation() != null) {
                Schema schema = getSchema(key);
                marshaller.setSchema(schema);
            }
            return marshaller;
        }

        @Override
        public PooledObject<Marshaller> wrap(Marshaller marshaller) {
            return new DefaultPooledObject<>(marshaller);
        }

        @Override
        public PooledObject<Marshaller> makeObject(PoolKey key) throws Exception {
            Marshaller marshaller = create(key);
            return wrap(marshaller);
        }
    }

    private static class UnmarshallerFactory extends BaseKeyedPooledObjectFactory<PoolKey, Unmarshaller> {

        /**
         * Same steps as MarshallerFactory.create, for unmarshallers; once a schema is set,
         * unmarshalling validates the input against it.
         */
        public Unmarshaller create(PoolKey key) throws Exception {
            JAXBContext jaxbContext = getJAXBContext(key.getClazz());
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            if(key.getSchemaLocation() != null) {
                Schema schema = getSchema(key);
                unmarshaller.setSchema(schema);
            }
            return unmarshaller;
        }

        @Override
        public PooledObject<Unmarshaller> wrap(Unmarshaller unmarshaller) {
            return new DefaultPooledObject<>(unmarshaller);
        }

        @Override
        public PooledObject<Unmarshaller> makeObject(PoolKey key) throws Exception {
            Unmarshaller unmarshaller = create(key);
            return wrap(unmarshaller);
        }
    }


    /**
     * Returns the cached context for the class, creating and storing it on first use; a
     * newInstance failure propagates as JAXBException through the factory's create.
     */
    private static JAXBContext getJAXBContext(Class aClass) throws JAXBException {
        JAXBContext jaxbContext =  jaxbContextMap.get(aClass);
        if (jaxbContext == null) {
            jaxbContext = JAXBContext.newInstance(aClass);
            jaxbContextMap.put(aClass, jaxbContext);
        }
        return jaxbContext;
    }


    /**
     * At most 100 objects exist across all keys, with 1 to 3 kept idle per key, and a borrower
     * waits when the limit is reached. Every 600000 ms (10 minutes) the evictor checks up to 50
     * idle objects and removes those idle for at least 300000 ms (5 minutes).
     */
    private static class CustomPoolConfig extends GenericKeyedObjectPoolConfig {

        private CustomPoolConfig() {
            setMaxIdlePerKey(3);
            setMaxTotal(100);
            setMinIdlePerKey(1);
            setBlockWhenExhausted(true);
            setTimeBetweenEvictionRunsMillis(600000);
            setNumTestsPerEvictionRun(50);
            setMinEvictableIdleTimeMillis(300000);
        }
    }


    /**
     * Only reached when the key's location is non-null. The location is resolved through Spring's
     * resource resolver, so prefixes such as classpath: work; it is then compiled once with the
     * W3C XML Schema factory and cached under that string.
     */
    private static Schema getSchema(PoolKey poolKey) throws JAXBException, SAXException, IOException {
        Schema schema = schemaMap.get(poolKey.getSchemaLocation());
        if(schema == null) {
            SchemaFactory schemaFactory = SchemaFactory.newInstance(W3C_XML_SCHEMA_NS_URI);
            PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
            Resource resource = resolver.getResource(poolKey.getSchemaLocation());
            URL fileURL = resource.getURL();
            schema = schemaFactory
                    .newSchema(fileURL);

            schemaMap.put(poolKey.getSchemaLocation(), schema);
        }

        return schema;
    }


    @Override
    public <T> String marshal(T instance, @Nullable String schemaLocation) throws Exception {
        StringWriter result = new StringWriter();

        // The key uses the runtime class of the instance, so each subclass gets its own context
        // and marshallers.
        PoolKey poolKey = new PoolKey(instance.getClass(), schemaLocation);

        // Borrowing sits outside the try, so a borrow failure propagates unchanged and leaves
        // nothing to invalidate.
        Marshaller marshaller = marshallerPool.borrowObject(poolKey);

        try {

            marshaller.marshal(instance, result);

            marshallerPool.returnObject(poolKey, marshaller);

            return result.toString();

        } catch (Exception e) {
            // Any marshal failure destroys the marshaller instead of returning it, so that
            // instance is never handed out again; the cause is wrapped unchecked.
            marshallerPool.invalidateObject(poolKey, marshaller);
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T> T unmarshal(String xml, Class<T> clazz, @Nullable String schemaLocation) throws Exception {
        PoolKey poolKey = new PoolKey(clazz, schemaLocation);

        // external entities and DTDs are disabled to prevent XXE
        XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);

        // Read as characters, so no charset stands between the string and the parser.
        Reader xmlStream = new StringReader(xml);
        // The stream reader is built before borrowing, so reader setup errors never hold a pooled
        // unmarshaller.
        XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(xmlStream);

        Unmarshaller unmarshaller = unmarshallerPool.borrowObject(poolKey);

        try {

            // Under erasure the cast is unchecked, so a root bound to another type is not caught
            // here but at the caller's assignment.
            T result = (T) unmarshaller.unmarshal(xmlStreamReader);

            unmarshallerPool.returnObject(poolKey, unmarshaller);

            return result;

        } catch (Exception e) {
            // Follows the same failure rule as marshal: destroy, then wrap. Schema validation
            // errors also end up here.
            unmarshallerPool.invalidateObject(poolKey, unmarshaller);
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs a manual round trip: reads a filter document from the test resources, unmarshals it
     * with schema validation, marshals it back under the same schema and prints the XML.
     */
    public static void main(String[] args) throws Exception {

        String SCHEMA_LOCATION = "classpath:main/resources/HTReportFilter.xsd";

        String filterInstance = StreamUtil.resourceToString(new FileSystemResource("./src/test/resources/filters/DMPFilter"));

        PooledJaxbHelper pooledJaxbHelper = new PooledJaxbHelper();

        HTReportFilterType htFilter = pooledJaxbHelper.unmarshal(filterInstance, HTReportFilterType.class, SCHEMA_LOCATION);

        String sampleXml = pooledJaxbHelper.marshal(htFilter, SCHEMA_LOCATION);

        System.out.println("XML: " + sampleXml);
    }
}
