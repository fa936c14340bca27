/*
 * Supplies a BooleanPreference from PreferencesModule.getTooltipShownPhotoPreference. get() reads
 * SharedPreferences from its provider on every call and passes it, with the module, to the static
 * provideAppSettings. Callers that already hold SharedPreferences can call that method directly.
 */
package app.di2;

import android.content.SharedPreferences;

import preferences.BooleanPreference;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppSettingsFactory2 implements Provider<BooleanPreference> {
    private final PreferencesModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public AppSettingsFactory2(PreferencesModule module,
                               Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BooleanPreference get() {
        return provideAppSettings(module, preferencesProvider.get());
    }

    public static AppSettingsFactory2 create(PreferencesModule module,
                                             Provider<SharedPreferences> preferencesProvider) {
        return new AppSettingsFactory2(module, preferencesProvider);
    }

    public static BooleanPreference provideAppSettings(PreferencesModule instance,
                                                       SharedPreferences preferences) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null preference.
        return Preconditions.checkNotNullFromProvides(instance.getTooltipShownPhotoPreference(preferences));
    }
}
