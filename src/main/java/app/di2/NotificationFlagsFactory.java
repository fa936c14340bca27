/*
 * Supplies an IntPreference from PreferencesModule.getServiceDirectoryByCategoryPreference, taking
 * SharedPreferences from the injected provider on each get(). Because several factories produce
 * IntPreference, which preference a caller receives depends on which factory is bound.
 */
package app.di2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.IntPreference;

public final class NotificationFlagsFactory implements Provider<IntPreference> {
  private final PreferencesModule preferencesModule;

  private final javax.inject.Provider<SharedPreferences> provider;

  public NotificationFlagsFactory(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    this.preferencesModule = preferencesModule;
    this.provider = provider;
  }

  public static NotificationFlagsFactory create(PreferencesModule preferencesModule,
      javax.inject.Provider<SharedPreferences> provider) {
    return new NotificationFlagsFactory(preferencesModule, provider);
  }

  public static IntPreference provideNotificationFlags(PreferencesModule preferencesModule,
      SharedPreferences preferences) {
    // Throws NullPointerException if the module hands back null instead of a preference.
    return Preconditions.checkNotNullFromProvides(preferencesModule.getServiceDirectoryByCategoryPreference(preferences));
  }

  @Override
  public IntPreference get() {
    return provideNotificationFlags(preferencesModule, provider.get());
  }
}
