/*
 * Supplies a SharedStringPreference built by PreferencesModule.getFcmTokenPreference from
 * SharedPreferences. The static provideAppSettings does the work; get pulls SharedPreferences from
 * the injected provider and delegates to it, so both paths build the value the same way.
 */
package app.di2;

import android.content.SharedPreferences;

import checks.Checks;
import preferences.SharedStringPreference;

public final class AppSettingsFactory implements providers.Provider {

    private final PreferencesModule module;

    /**
     * Raw javax.inject.Provider; get casts its result to SharedPreferences, so any other type
     * fails there with ClassCastException.
     */
    private final javax.inject.Provider preferencesProvider;

    public AppSettingsFactory(PreferencesModule m, javax.inject.Provider p) {
        this.module = m;
        this.preferencesProvider = p;
    }

    public static AppSettingsFactory create(PreferencesModule m, javax.inject.Provider p) {
        return new AppSettingsFactory(m, p);
    }

    public static SharedStringPreference provideAppSettings(PreferencesModule module, SharedPreferences sharedPreferences) {
        return (SharedStringPreference) Checks.checkNotNullProvided(module.getFcmTokenPreference(sharedPreferences));
    }

    @Override
    public SharedStringPreference get() {
        return provideAppSettings(this.module, (SharedPreferences) this.preferencesProvider.get());
    }
}
