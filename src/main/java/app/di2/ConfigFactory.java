/*
 * Supplies the LocaleProvider binding, which comes from AppModule2.createPermissionStore, either
 * as a Provider or through a static call.
 */
package app.di2;

import app.core.LocaleProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Provider<LocaleProvider> {
  private final AppModule2 module;

  public ConfigFactory(AppModule2 module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule2 module) {
    return new ConfigFactory(module);
  }

  /**
   * The component uses this unmemoized, both in localeProvider and in
   * provideOpeningHoursRepository, so every lookup reaches the module.
   */
  public static LocaleProvider provideLocaleProvider(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPermissionStore());
  }

  @Override
  public LocaleProvider get() {
    return provideLocaleProvider(module);
  }
}
