/*
 * JAXB binding of a report filter: a required report id, then any number of facility ids, then
 * optional start and end dates kept as text. Elements are marshalled in that order, and fields are
 * read directly because of the FIELD access type.
 */
package gov.va.med.cds.ars.requestresponse.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The HTReportFilter element of HTReportFilter.xsd. Dates are kept as the schema's xs:date text.
 */
@XmlRootElement(name = "HTReportFilter")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTReportFilterType", propOrder = { "reportId", "facilityId", "startDate", "endDate" })
public class HTReportFilterType {

    @XmlElement(required = true)
    protected String reportId;
    // This list has no setter and is created lazily by getFacilityId, so callers add ids to the
    // live list that the getter returns.
    protected List<String> facilityId;
    protected String startDate;
    protected String endDate;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String value) {
        this.reportId = value;
    }

    public List<String> getFacilityId() {
        // A filter with no facilityId elements gets an empty list here, never null.
        if (facilityId == null) {
            facilityId = new ArrayList<String>();
        }
        return this.facilityId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }
}
