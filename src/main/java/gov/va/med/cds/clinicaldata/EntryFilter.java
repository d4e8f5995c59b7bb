package gov.va.med.cds.clinicaldata;

/**
 * A domain entry point with the XPath that selects its records.
 */
public class EntryFilter {

	private DomainEntryPoint domainEntryPoint;
	private String xpath;

	public DomainEntryPoint getDomainEntryPoint() {
		return domainEntryPoint;
	}

	public void setDomainEntryPoint(DomainEntryPoint domainEntryPoint) {
		this.domainEntryPoint = domainEntryPoint;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}
}
