/*
 * Builds the analytics client on every get: it first asks the backend provider and then the
 * current-user provider, and passes both to the module's createCallService. Nothing is cached, so
 * each get also triggers a fresh get on both upstream providers.
 */
package app.di2;

import app.core.CurrentUser;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.adapters.AnalyticsBackend;
import rx.adapters.AnalyticsClient;

/**
 * The analytics client over the backend, tagged with the current user.
 */
public final class AnalyticsClientFactory implements Provider<AnalyticsClient> {
  private final AppModule2 module;

  private final Provider<AnalyticsBackend> backendProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public AnalyticsClientFactory(AppModule2 module, Provider<AnalyticsBackend> backendProvider, Provider<CurrentUser> currentUserProvider) {
    this.module = module;
    this.backendProvider = backendProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static AnalyticsClientFactory create(AppModule2 module, Provider<AnalyticsBackend> backendProvider, Provider<CurrentUser> currentUserProvider) {
    return new AnalyticsClientFactory(module, backendProvider, currentUserProvider);
  }

  public static AnalyticsClient provideAnalyticsClient(AppModule2 instance, AnalyticsBackend backend, CurrentUser currentUser) {
    // A null from the module fails here with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createCallService(backend, currentUser));
  }

  @Override
  public AnalyticsClient get() {
    return provideAnalyticsClient(module, backendProvider.get(), currentUserProvider.get());
  }
}
