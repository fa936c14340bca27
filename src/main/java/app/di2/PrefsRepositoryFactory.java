/*
 * Provides the BooleanPreference from PreferencesModule.getTooltipShownTorchPreference. Each get()
 * takes SharedPreferences from the stored provider and passes both to the static method. That
 * method can also be called directly, and it throws NullPointerException via
 * checkNotNullFromProvides when the module returns null.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import preferences.BooleanPreference;

public final class PrefsRepositoryFactory implements Provider {
  private final PreferencesModule module;

  private final javax.inject.Provider preferencesProvider;

  public PrefsRepositoryFactory(PreferencesModule module,
      javax.inject.Provider preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static PrefsRepositoryFactory create(PreferencesModule module,
      javax.inject.Provider preferencesProvider) {
    return new PrefsRepositoryFactory(module, preferencesProvider);
  }

  public static BooleanPreference provideRepository(PreferencesModule instance,
      SharedPreferences preferences) {
    return (BooleanPreference) Preconditions.checkNotNullFromProvides(instance.getTooltipShownTorchPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    // The provider must yield a SharedPreferences or the cast throws ClassCastException; it is
    // queried on every call.
    return provideRepository(module, (SharedPreferences) preferencesProvider.get());
  }
}
