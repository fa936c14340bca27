/*
 * Supplies a StringPreference by passing SharedPreferences to
 * PreferencesModule.getNotificationChannelsPreference. get() pulls SharedPreferences from the
 * injected provider on each call and goes through the static provideCurrentUser. A caller that
 * already holds SharedPreferences can call provideCurrentUser directly.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.StringPreference;

public final class CurrentUserFactory implements Provider<StringPreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public CurrentUserFactory(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static CurrentUserFactory create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new CurrentUserFactory(preferencesModule, provider);
  }

  public static StringPreference provideCurrentUser(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // Rejects a null preference object with NullPointerException, so a StringPreference obtained
    // here is never null.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getNotificationChannelsPreference(preferences));
  }

  @Override
  public StringPreference get() {
    return provideCurrentUser(preferencesModule, provider.get());
  }
}
