package gov.va.med.cds.clinicaldata;

/**
 * The clinical domains that template ids name, each with the domain its records are read from. The
 * domain is the constant's name until it is set.
 */
public enum DomainEntryPoint {
	AllergyAssessment, IntoleranceCondition, Vitalsigns, Pharmacy, OutpatientPharmacy, Lab, LabChemHem, Tiu,
	NonVAMedication, Immunization, Skintest, ProblemList, RequestsAndExams, Appointments, ReleaseOfInformation,
	Demographics, PatientAlert, ClinicalReminders, HealthAdapter, DBQ, SensitivePatientAccess, GenericObservation,
	VistaUsers;

	private String domain = name();

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
