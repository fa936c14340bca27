/*
 * Provides the BooleanPreference from
 * PreferencesModule.getMetaGlassesGroupCallPromotionShownPreference, in the same way
 * PrefsRepositoryFactory does for its preference. Each get() takes SharedPreferences from the
 * stored provider and hands both to the static method. A null from the module throws
 * NullPointerException via checkNotNullFromProvides.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.BooleanPreference;

public final class SettingsRepositoryFactory implements Provider {
  private final PreferencesModule module;

  private final javax.inject.Provider preferencesProvider;

  public SettingsRepositoryFactory(PreferencesModule module,
      javax.inject.Provider preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static SettingsRepositoryFactory create(PreferencesModule module,
      javax.inject.Provider preferencesProvider) {
    return new SettingsRepositoryFactory(module, preferencesProvider);
  }

  public static BooleanPreference provideSettingsStore(PreferencesModule instance,
      SharedPreferences preferences) {
    return (BooleanPreference) Preconditions.checkNotNullFromProvides(instance.getMetaGlassesGroupCallPromotionShownPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    // The provider must yield a SharedPreferences or the cast throws ClassCastException; nothing
    // is cached between calls.
    return provideSettingsStore(module, (SharedPreferences) preferencesProvider.get());
  }
}
