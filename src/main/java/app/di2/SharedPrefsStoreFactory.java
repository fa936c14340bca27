/*
 * Reads one boolean preference out of SharedPreferences for the component, and resolves the
 * SharedPreferences only when get runs.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.BooleanPreference;

/**
 * Supplies the BooleanPreference from getHasShownGarnoNorIntroPreference. get() builds a
 * new one each time; the component wraps this factory in DoubleCheck so one is shared.
 */
public final class SharedPrefsStoreFactory implements Provider<BooleanPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPrefsStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static SharedPrefsStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SharedPrefsStoreFactory(module, preferencesProvider);
  }

  public static BooleanPreference provideHasShownGarnoNorIntroPreference(
      PreferencesModule instance, SharedPreferences preferences) {
    // Throws NullPointerException on a null getter result.
    return Preconditions.checkNotNullFromProvides(instance.getHasShownGarnoNorIntroPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    // The component passes this binding to the session component factory and also returns it from
    // provideSharedPrefsStore.
    return provideHasShownGarnoNorIntroPreference(module, preferencesProvider.get());
  }
}
