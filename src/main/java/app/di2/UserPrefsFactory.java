/*
 * Supplies a StringPreference from NetworkModule.createAccessTokenPreference given
 * SharedPreferences. get reads the SharedPreferences provider on each call and delegates to the
 * static provideUserPrefs, which passes the module's result through Checks.checkNotNullProvided
 * before the cast.
 */
package app.di2;

import android.content.SharedPreferences;

import checks.Checks;
import preferences.StringPreference;

public final class UserPrefsFactory implements providers.Provider {

    private final NetworkModule module;

    private final javax.inject.Provider preferencesProvider;

    public UserPrefsFactory(NetworkModule m, javax.inject.Provider p) {
        this.module = m;
        this.preferencesProvider = p;
    }

    public static UserPrefsFactory create(NetworkModule m, javax.inject.Provider p) {
        return new UserPrefsFactory(m, p);
    }

    public static StringPreference provideUserPrefs(NetworkModule module, SharedPreferences sharedPreferences) {
        return (StringPreference) Checks.checkNotNullProvided(module.createAccessTokenPreference(sharedPreferences));
    }

    @Override
    public StringPreference get() {
        return provideUserPrefs(this.module, (SharedPreferences) this.preferencesProvider.get());
    }

}
