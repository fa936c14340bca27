/*
 * Provides the BooleanPreference that PreferencesModule.getEmailNeedsVerificationPreference builds
 * over SharedPreferences. Each get() draws SharedPreferences from its provider and calls the
 * static provideUserPreferences, which the component may also call directly; no preference is kept
 * between calls.
 */
package app.di2;

import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.BooleanPreference;

/**
 * Whether the signed-in user still has to verify the e-mail address.
 */
public final class UserPreferencesFactory implements Provider<BooleanPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserPreferencesFactory(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static UserPreferencesFactory create(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static BooleanPreference provideUserPreferences(PreferencesModule instance, SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here, so callers can read the
    // preference without a null check.
    return Preconditions.checkNotNullFromProvides(instance.getEmailNeedsVerificationPreference(sharedPreferences));
  }

  @Override
  public BooleanPreference get() {
    return provideUserPreferences(module, sharedPreferencesProvider.get());
  }
}
