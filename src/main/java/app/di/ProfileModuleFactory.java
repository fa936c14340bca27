package app.di;

public final class ProfileModuleFactory implements eo.a_2 {
  private final ProfileModule module;

  public ProfileModuleFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public OrganizationView get() {
    // Each get() calls the module again, and the module creates another store instance.
    return provideOrganizationViewInstance(module);
  }

  public static ProfileModuleFactory create(ProfileModule module) {
    return new ProfileModuleFactory(module);
  }

  public static OrganizationView provideOrganizationViewInstance(ProfileModule instance) {
    return (OrganizationView) im.b_2.d(instance.provideOrganizationView());
  }
}
