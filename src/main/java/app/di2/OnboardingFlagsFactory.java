/*
 * Supplies an IntPreference from PreferencesModule.getPreviousTabIdPreference, resolving
 * SharedPreferences from its provider on each get() before calling the static
 * provideOnboardingFlags. Callers with SharedPreferences already at hand can call
 * provideOnboardingFlags directly.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.IntPreference;

public final class OnboardingFlagsFactory implements Provider<IntPreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public OnboardingFlagsFactory(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static OnboardingFlagsFactory create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new OnboardingFlagsFactory(preferencesModule, provider);
  }

  public static IntPreference provideOnboardingFlags(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // A null preference from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getPreviousTabIdPreference(preferences));
  }

  @Override
  public IntPreference get() {
    return provideOnboardingFlags(preferencesModule, provider.get());
  }
}
