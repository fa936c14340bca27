/*
 * Adapts ProfileModule to a Provider. get delegates to the static provider method, which calls the
 * module and rejects a null result.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleFactory implements Provider {
  private final ProfileModule module;

  public ProfileModuleFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public OrganizationView get() {
    return provideOrganizationViewInstance(module);
  }

  public static ProfileModuleFactory create(ProfileModule module) {
    return new ProfileModuleFactory(module);
  }

  public static OrganizationView provideOrganizationViewInstance(ProfileModule instance) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null.
    return (OrganizationView) Preconditions.checkNotNullFromProvides(instance.provideOrganizationView());
  }
}
