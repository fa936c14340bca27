/*
 * Produces a BooleanPreference from SharedPreferences through
 * PreferencesModule.getOnboardingPreference, either as a Provider or through a static call.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.BooleanPreference;

public final class SecondaryPrefsStoreFactory implements Provider<BooleanPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SecondaryPrefsStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static SecondaryPrefsStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SecondaryPrefsStoreFactory(module, preferencesProvider);
  }

  public static BooleanPreference provideOnboardingPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null from the getter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getOnboardingPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    // The component feeds this into the user store, so it is first built during the user store's
    // first get.
    return provideOnboardingPreference(module, preferencesProvider.get());
  }
}
