/*
 * JAXB request wrapper for readAggregateData: four string fields, each written as an unqualified
 * child element inside the namespaced root, plus plain getters and setters.
 */
package gov.va.med.cds.ars.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "readAggregateData", namespace = "http://ars.cds.URL       /")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readAggregateData", namespace = "http://ars.cds.URL       /", propOrder = { "reportRequest", "reportId",
        "clientId", "requestId" })

public class ReadAggregateData {

    @XmlElement(name = "reportRequest", namespace = "")
    private String reportRequest;
    @XmlElement(name = "reportId", namespace = "")
    private String reportId;
    @XmlElement(name = "clientId", namespace = "")
    private String clientId;
    @XmlElement(name = "requestId", namespace = "")
    private String requestId;

    public String getReportRequest() {
        return this.reportRequest;
    }

    public void setReportRequest(String reportRequest) {
        this.reportRequest = reportRequest;
    }

    public String getReportId() {
        return this.reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
