/*
 * Supplies the OrganizationView binding as a new SparseOrganizationStore on each call.
 */
package app.di;

public final class ProfileModule {

    public final OrganizationView provideOrganizationView() {
        return new SparseOrganizationStore();
    }
}
