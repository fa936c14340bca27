/*
 * Supplies an IntPreference from PreferencesModule.getMetaGlassesPromoShowCounterPreference, using
 * SharedPreferences pulled from the injected provider on every get(). Other factories here also
 * provide IntPreference, so the Provider type alone does not say which preference a caller gets.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.IntPreference;

public final class FeatureFlagsFactory implements Provider<IntPreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public FeatureFlagsFactory(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static FeatureFlagsFactory create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new FeatureFlagsFactory(preferencesModule, provider);
  }

  public static IntPreference provideFeatureFlags(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // NullPointerException if the module returns no preference; the value is otherwise passed
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getMetaGlassesPromoShowCounterPreference(preferences));
  }

  @Override
  public IntPreference get() {
    return provideFeatureFlags(preferencesModule, provider.get());
  }
}
