/*
 * Declares one accessor through which callers obtain the OrganizationView binding.
 */
package app.di;

public interface OrganizationViewProvider {
    public abstract OrganizationView getOrganizationView();

}
