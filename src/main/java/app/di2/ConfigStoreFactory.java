/*
 * Supplies an IntPreference from PreferencesModule.getShowMetaGlassesPromoPreference. get() reads
 * SharedPreferences from its provider on each call and delegates to the static provideConfigStore.
 */
package app.di2;

import android.content.SharedPreferences;

import preferences.IntPreference;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfigStoreFactory implements Provider<IntPreference> {
    private final PreferencesModule module;

    /**
     * Read lazily: the provider is not called until get(), so constructing the factory does not
     * touch SharedPreferences.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    public ConfigStoreFactory(PreferencesModule module,
                              Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public IntPreference get() {
        return provideConfigStore(module, preferencesProvider.get());
    }

    public static ConfigStoreFactory create(PreferencesModule module,
                                            Provider<SharedPreferences> preferencesProvider) {
        return new ConfigStoreFactory(module, preferencesProvider);
    }

    public static IntPreference provideConfigStore(PreferencesModule instance,
                                                   SharedPreferences preferences) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.getShowMetaGlassesPromoPreference(preferences));
    }
}
