/*
 * Supplies SharedPreferences from PreferencesModule.getSharedPreferences, using a Context read
 * from its provider at each get().
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    private final PreferencesModule module;

    /**
     * Read only inside get(), so no Context is needed to construct the factory.
     */
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // The preference factories in this package take a Provider<SharedPreferences>, which this
        // class can fill.
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesFactory create(PreferencesModule module,
                                                  Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(PreferencesModule instance,
                                                             Context context) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.getSharedPreferences(context));
    }
}
