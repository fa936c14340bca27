/*
 * Supplies a BooleanPreference from PreferencesModule.getHasAskedForTorchConfirmPreference, taking
 * SharedPreferences from an injected provider in get or directly in the static provideCachePrefs.
 * Each get fetches SharedPreferences and calls the module again.
 */
package app.di2;

import android.content.SharedPreferences;

import checks.Checks;
import preferences.BooleanPreference;

public final class CachePrefsFactory implements providers.Provider {

    private final PreferencesModule module;

    private final javax.inject.Provider preferencesProvider;

    public CachePrefsFactory(PreferencesModule m, javax.inject.Provider p) {
        this.module = m;
        this.preferencesProvider = p;
    }

    public static CachePrefsFactory create(PreferencesModule m, javax.inject.Provider p) {
        return new CachePrefsFactory(m, p);
    }

    public static BooleanPreference provideCachePrefs(PreferencesModule module, SharedPreferences sharedPreferences) {
        return (BooleanPreference) Checks.checkNotNullProvided(module.getHasAskedForTorchConfirmPreference(sharedPreferences));
    }

    /**
     * Casts the raw provider's result to SharedPreferences, so a provider of another type fails
     * here with ClassCastException.
     */
    @Override
    public BooleanPreference get() {
        return provideCachePrefs(this.module, (SharedPreferences) this.preferencesProvider.get());
    }

}
