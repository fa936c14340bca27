/*
 * Supplies a BooleanPreference from
 * PreferencesModule.getMetaGlassesPartnerCallTipDismissedPreference. get() obtains
 * SharedPreferences from its provider on each call and then delegates to the static
 * provideSettingsStore, which callers with SharedPreferences can use directly.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.BooleanPreference;

public final class SettingsStoreFactory2 implements Provider<BooleanPreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public SettingsStoreFactory2(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static SettingsStoreFactory2 create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new SettingsStoreFactory2(preferencesModule, provider);
  }

  public static BooleanPreference provideSettingsStore(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // A null preference from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getMetaGlassesPartnerCallTipDismissedPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    return provideSettingsStore(preferencesModule, provider.get());
  }
}
