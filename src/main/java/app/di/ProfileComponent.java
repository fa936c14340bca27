/*
 * Builds the object graph that supplies the OrganizationView. The builder creates a default
 * ProfileModule when none was set. The implementation wraps the module's factory once, at
 * construction. Each getOrganizationView call reads that wrapped provider and casts its result.
 */
package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public abstract class ProfileComponent {

  public static ProfileComponent.Builder builder() {
    return new ProfileComponent.Builder();
  }

  public static final class Builder {
    private ProfileModule module;

    private Builder() {
    }

    public OrganizationViewProvider build() {
      if (module == null) {
        this.module = new ProfileModule();
      }
      return new ProfileComponentImpl(module);
    }
  }

  private static final class ProfileComponentImpl implements OrganizationViewProvider {
    private final ProfileComponent.ProfileComponentImpl self = this;
    private Provider organizationViewProvider;
    private ProfileComponentImpl(ProfileModule module) {
      initialize(module);
    }

    private void initialize(final ProfileModule module) {
      // DoubleCheck caches the first instance, so every getOrganizationView call on this component
      // returns the same SparseOrganizationStore.
      this.organizationViewProvider = DoubleCheck.provider(ProfileModuleFactory.create(module));
    }

    /**
     * Returns the bound object.
     */
    @Override
    public OrganizationView getOrganizationView() {
      return (OrganizationView) organizationViewProvider.get();
    }
  }
}
