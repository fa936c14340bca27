/*
 * Produces a ProfileStore by passing a SharedStringPreference and a Gson to
 * AppModule2.createUserRepository. The two injected providers feed get, which delegates to the
 * static provideRepository; callers already holding both values can call provideRepository
 * directly.
 */
package app.di2;

import com.google.gson.Gson;

import app.core.ProfileStore;
import checks.Checks;
import preferences.SharedStringPreference;

public final class GsonRepositoryFactory implements providers.Provider {

    private final AppModule2 module;

    /**
     * get casts this provider's result to SharedStringPreference and fetches it before the Gson,
     * since Java evaluates arguments left to right.
     */
    private final javax.inject.Provider sharedStringPreferenceProvider;

    /**
     * Cast to Gson in get; a provider yielding another type fails with ClassCastException.
     */
    private final javax.inject.Provider gsonProvider;

    public GsonRepositoryFactory(AppModule2 m, javax.inject.Provider s, javax.inject.Provider g) {
        this.module = m;
        this.sharedStringPreferenceProvider = s;
        this.gsonProvider = g;
    }

    public static GsonRepositoryFactory create(AppModule2 m, javax.inject.Provider s, javax.inject.Provider g) {
        return new GsonRepositoryFactory(m, s, g);
    }

    public static ProfileStore provideRepository(AppModule2 module, SharedStringPreference userPreferences, Gson gson) {
        return (ProfileStore) Checks.checkNotNullProvided(module.createUserRepository(userPreferences, gson));
    }

    @Override
    public ProfileStore get() {
        // Both providers and createUserRepository run on every get(), so separate calls may return
        // different ProfileStore objects.
        return provideRepository(this.module, (SharedStringPreference) this.sharedStringPreferenceProvider.get(), (Gson) this.gsonProvider.get());
    }

}
