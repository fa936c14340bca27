/*
 * Supplies a DatePreference from PreferencesModule.getMetaGlassesPromoLastTimeShownPreference,
 * resolving SharedPreferences from the injected provider every time get() runs. The static
 * provideSessionStore serves callers that already hold SharedPreferences.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.DatePreference;

public final class SessionStoreFactory implements Provider<DatePreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public SessionStoreFactory(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static SessionStoreFactory create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new SessionStoreFactory(preferencesModule, provider);
  }

  public static DatePreference provideSessionStore(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null, so the DatePreference handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getMetaGlassesPromoLastTimeShownPreference(preferences));
  }

  @Override
  public DatePreference get() {
    return provideSessionStore(preferencesModule, provider.get());
  }
}
