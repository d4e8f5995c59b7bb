/*
 * Both kinds of metadata share two tables, told apart by KIND: TFS_META_DATA holds one row per id
 * with its status and XML, and TFS_VHIM_VERSION holds one row per version. Reads unmarshal the
 * stored XML, and creates marshal first and then replace every row of that id. Creates and deletes
 * are synchronized on the instance, and each first checks a volatile flag that the MBean setters
 * change.
 */
package gov.va.med.tfs;

import gov.va.med.tfs.client.webservice.FilterMetaData;
import gov.va.med.tfs.client.webservice.TemplateMetaData;
import gov.va.med.tfs.client.webservice.VhimVersionWrapper;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * The template filter service. Template and filter metadata are kept in the database as their XML,
 * with their status and VHIM versions beside it for the queries. Creating and deleting can each be
 * switched off, over JMX among others.
 */
@WebService(serviceName = "WTFService", portName = "TemplateFilterServicePort", targetNamespace = "http://tfs.URL       /",
		endpointInterface = "gov.va.med.tfs.TemplateFilterServiceInterface")
public class TemplateFilterService extends JdbcDaoSupport implements TemplateFilterServiceInterface,
		TemplateFilterServiceMBeanInterface {

	/**
	 * The KIND value that separates templates from filters in both tables.
	 */
	private static final String TEMPLATE = "TEMPLATE";
	private static final String FILTER = "FILTER";

	/**
	 * Built once and shared by all calls, while a marshaller or unmarshaller is made per call
	 * because those are not thread-safe.
	 */
	private final JAXBContext jaxbContext;
	/**
	 * Volatile so a change made through the MBean reaches the service threads without locking.
	 */
	private volatile boolean createEnabled = true;
	private volatile boolean deleteEnabled = true;

	public TemplateFilterService() throws JAXBException {
		jaxbContext = JAXBContext.newInstance(TemplateMetaData.class, FilterMetaData.class);
	}

	public boolean isAlive() {
		return true;
	}

	public List<String> getActiveTemplateIds(String vhimVersion) {
		return getActiveIds(TEMPLATE, vhimVersion);
	}

	public List<String> getActiveFilterIds(String vhimVersion) {
		return getActiveIds(FILTER, vhimVersion);
	}

	public FilterMetaData getFilterMetaData(String filterId) {
		return read(FILTER, filterId, FilterMetaData.class);
	}

	public TemplateMetaData getTemplateMetaData(String templateId) {
		return read(TEMPLATE, templateId, TemplateMetaData.class);
	}

	public List<String> getVhimVersions() {
		// Versions of every kind and status are listed, because this query has no status filter.
		return getJdbcTemplate().queryForList("SELECT DISTINCT VHIM_VERSION FROM TFS_VHIM_VERSION ORDER BY VHIM_VERSION",
				String.class);
	}

	public String createTemplateMetaData(TemplateMetaData templateMetaData) {
		return store(TEMPLATE, templateMetaData.getTemplateId(), templateMetaData.getStatus(), templateMetaData,
				templateMetaData.getVhimVersions(), templateMetaData.getVhimVersionWrappers());
	}

	public String createFilterMetaData(FilterMetaData filterMetaData) {
		return store(FILTER, filterMetaData.getFilterId(), filterMetaData.getStatus(), filterMetaData,
				filterMetaData.getVhimVersions(), filterMetaData.getVhimVersionWrappers());
	}

	public String deleteFilterMetaData(String filterId) {
		return delete(FILTER, filterId);
	}

	public String deleteTemplateMetaData(String templateId) {
		return delete(TEMPLATE, templateId);
	}

	private List<String> getActiveIds(String kind, String vhimVersion) {
		// Only entries with status ACTIVE and a version row equal to the argument are returned,
		// each id once and in order.
		return getJdbcTemplate().queryForList(
				"SELECT DISTINCT m.ID FROM TFS_META_DATA m JOIN TFS_VHIM_VERSION v ON v.KIND = m.KIND AND v.ID = m.ID"
						+ " WHERE m.KIND = ? AND m.STATUS = 'ACTIVE' AND v.VHIM_VERSION = ? ORDER BY m.ID",
				String.class, kind, vhimVersion);
	}

	private <T> T read(String kind, String id, Class<T> type) {
		List<String> xml = getJdbcTemplate().queryForList("SELECT XML FROM TFS_META_DATA WHERE KIND = ? AND ID = ?",
				String.class, kind, id);
		try {
			// No row gives null. The declared type is passed, so the stored root element name is
			// never checked.
			return xml.isEmpty() ? null
					: jaxbContext.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.get(0))), type).getValue();
		} catch (JAXBException e) {
			throw new IllegalStateException("The stored " + kind + " meta data " + id + " cannot be read", e);
		}
	}

	/**
	 * Synchronized so that, within this instance, two stores or deletes of one id cannot
	 * interleave their deletes and inserts.
	 */
	private synchronized <T> String store(String kind, String id, String status, T metaData, List<String> vhimVersions,
			List<VhimVersionWrapper> vhimVersionWrappers) {
		String name = kind.toLowerCase() + " meta data " + id;
		// A disabled create writes nothing and returns the reason as text, not as an exception.
		if (!createEnabled) {
			return "Create is disabled: " + name + " was not stored.";
		}
		StringWriter xml = new StringWriter();
		try {
			// The object is wrapped in an element named metaData, so either class is written under
			// the same root whatever its own bindings.
			jaxbContext.createMarshaller().marshal(
					new JAXBElement<Object>(new QName("metaData"), Object.class, metaData), xml);
		} catch (JAXBException e) {
			// Marshalling fails before any row is touched, so the rows stored before stay as they
			// were.
			throw new IllegalArgumentException("The " + name + " cannot be written", e);
		}
		// Both version sources are merged without duplicates in first-seen order: ["4.0", "4.1"]
		// plus a wrapper of "4.1" gives two version rows.
		Set<String> versions = new LinkedHashSet<String>(vhimVersions);
		for (VhimVersionWrapper wrapper : vhimVersionWrappers) {
			versions.add(wrapper.getVersion());
		}
		// Removing first makes create an overwrite, so an entry is never left with versions from
		// an older store.
		remove(kind, id);
		getJdbcTemplate().update("INSERT INTO TFS_META_DATA (KIND, ID, STATUS, XML) VALUES (?, ?, ?, ?)", kind, id, status,
				xml.toString());
		for (String version : versions) {
			getJdbcTemplate().update("INSERT INTO TFS_VHIM_VERSION (KIND, ID, VHIM_VERSION) VALUES (?, ?, ?)", kind, id, version);
		}
		return "The " + name + " was stored.";
	}

	private synchronized String delete(String kind, String id) {
		String name = kind.toLowerCase() + " meta data " + id;
		if (!deleteEnabled) {
			return "Delete is disabled: " + name + " was not deleted.";
		}
		// The text tells whether a metadata row existed. Version rows are deleted either way.
		return remove(kind, id) ? "The " + name + " was deleted." : "There is no " + name + " to delete.";
	}

	private boolean remove(String kind, String id) {
		getJdbcTemplate().update("DELETE FROM TFS_VHIM_VERSION WHERE KIND = ? AND ID = ?", kind, id);
		// Only the metadata row count decides the result, because version rows can exist without
		// it.
		return getJdbcTemplate().update("DELETE FROM TFS_META_DATA WHERE KIND = ? AND ID = ?", kind, id) > 0;
	}

	public boolean isCreateEnabled() {
		return createEnabled;
	}

	public void setCreateEnabled(boolean createEnabled) {
		this.createEnabled = createEnabled;
	}

	public boolean isDeleteEnabled() {
		return deleteEnabled;
	}

	public void setDeleteEnabled(boolean deleteEnabled) {
		this.deleteEnabled = deleteEnabled;
	}
}
