/*
 * Builds the NameStore by passing a SharedStringPreference from its provider into
 * AppModule2.createSessionStore.
 */
package app.di2;

import app.core.NameStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.SharedStringPreference;

public final class RepositoryFactory implements Provider<NameStore> {
  private final AppModule2 module;

  private final Provider<SharedStringPreference> sharedStringPreferenceProvider;

  public RepositoryFactory(AppModule2 module,
      Provider<SharedStringPreference> sharedStringPreferenceProvider) {
    this.module = module;
    this.sharedStringPreferenceProvider = sharedStringPreferenceProvider;
  }

  public static RepositoryFactory create(AppModule2 module,
      Provider<SharedStringPreference> sharedStringPreferenceProvider) {
    return new RepositoryFactory(module, sharedStringPreferenceProvider);
  }

  public static NameStore provideNameStore(AppModule2 instance,
      SharedStringPreference sharedStringPreference) {
    // Throws NullPointerException if createSessionStore returns null.
    return Preconditions.checkNotNullFromProvides(instance.createSessionStore(sharedStringPreference));
  }

  @Override
  public NameStore get() {
    // The preference is resolved before the module call. In the component both this factory and
    // its input are memoized, so the NameStore is created once and holds a single preference.
    return provideNameStore(module, sharedStringPreferenceProvider.get());
  }
}
