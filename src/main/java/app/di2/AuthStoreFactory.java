/*
 * Supplies a BooleanPreference by passing the SharedPreferences from its provider to one
 * PreferencesModule getter. The component wraps this factory in DoubleCheck, so the preference is
 * made once per component.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.BooleanPreference;

public final class AuthStoreFactory implements Provider<BooleanPreference> {
  private final PreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public AuthStoreFactory(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static AuthStoreFactory create(PreferencesModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new AuthStoreFactory(module, preferencesProvider);
  }

  /**
   * Throws NullPointerException when the getter returns null. In the component this binding feeds
   * the AI actions handler and is returned by provideStringCache.
   */
  public static BooleanPreference provideMetaGlassesGroupCallTipDismissedPreference(
      PreferencesModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.getMetaGlassesGroupCallTipDismissedPreference(preferences));
  }

  @Override
  public BooleanPreference get() {
    // SharedPreferences is resolved on every call; with the component's memoized preferences
    // provider, that is one shared instance.
    return provideMetaGlassesGroupCallTipDismissedPreference(module, preferencesProvider.get());
  }
}
