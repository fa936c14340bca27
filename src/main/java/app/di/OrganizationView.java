/*
 * Declares showing an organization, exposing an organization stream and setting the organization
 * list.
 */
package app.di;

import com.dradario.model.SparseOrganization;

import java.util.List;

public interface OrganizationView {

    void showOrganization(SparseOrganization organization);

    jm.g_2 getOrganizationStream();

    void setOrganizations(List organizationData);
}
