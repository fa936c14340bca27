/*
 * Supplies a BooleanPreference from PreferencesModule.getBmaiSpeechEnabledPreference. It has the
 * same shape as AppSettingsFactory2 but reads a different preference. get() takes
 * SharedPreferences from its provider on each call and delegates to the static
 * provideUserSettings.
 */
package app.di2;

import android.content.SharedPreferences;

import preferences.BooleanPreference;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserSettingsFactory implements Provider<BooleanPreference> {
    private final PreferencesModule module;

    /**
     * Resolved only when get() runs, not when the factory is built.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    public UserSettingsFactory(PreferencesModule module,
                               Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BooleanPreference get() {
        return provideUserSettings(module, preferencesProvider.get());
    }

    public static UserSettingsFactory create(PreferencesModule module,
                                             Provider<SharedPreferences> preferencesProvider) {
        return new UserSettingsFactory(module, preferencesProvider);
    }

    public static BooleanPreference provideUserSettings(PreferencesModule instance,
                                                        SharedPreferences preferences) {
        // A null preference from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.getBmaiSpeechEnabledPreference(preferences));
    }
}
