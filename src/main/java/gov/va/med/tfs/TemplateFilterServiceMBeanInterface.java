/*
 * Reads and sets two independent boolean flags, one for create and one for delete.
 */
package gov.va.med.tfs;

public interface TemplateFilterServiceMBeanInterface {
	public boolean isCreateEnabled();
	public void setCreateEnabled(boolean createEnabled);

	public boolean isDeleteEnabled();
	public void setDeleteEnabled(boolean deleteEnabled);
}
