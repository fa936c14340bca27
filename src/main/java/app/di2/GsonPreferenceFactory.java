/*
 * Provides the SharedStringPreference that PreferencesModule.getCurrentDevicePreference builds
 * over a SharedPreferences instance. That instance comes from a provider fetched on each get(), so
 * a new preference object is built over whatever store the provider yields.
 */
package app.di2;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.SharedStringPreference;

/**
 * The stored current device, kept as JSON.
 */
public final class GsonPreferenceFactory implements Provider<SharedStringPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GsonPreferenceFactory(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static GsonPreferenceFactory create(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GsonPreferenceFactory(module, sharedPreferencesProvider);
  }

  public static SharedStringPreference provideGsonPreference(PreferencesModule instance, SharedPreferences sharedPreferences) {
    // The module's result is null-checked, so a null preference throws NullPointerException here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.getCurrentDevicePreference(sharedPreferences));
  }

  @Override
  public SharedStringPreference get() {
    return provideGsonPreference(module, sharedPreferencesProvider.get());
  }
}
