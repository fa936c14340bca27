/*
 * Supplies a StringPreference from SharedPreferences through
 * PreferencesModule.getLastSsoInputPreference, either as a Provider or through a static call.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.StringPreference;

public final class SettingsStoreFactory implements Provider<StringPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SettingsStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static SettingsStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SettingsStoreFactory(module, preferencesProvider);
  }

  public static StringPreference provideLastSsoInputPreference(PreferencesModule instance,
      SharedPreferences preferences) {
    // A null from the getter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLastSsoInputPreference(preferences));
  }

  @Override
  public StringPreference get() {
    // Exposed by the component's provideSettingsRepository; it is not an input to any other
    // binding.
    return provideLastSsoInputPreference(module, preferencesProvider.get());
  }
}
