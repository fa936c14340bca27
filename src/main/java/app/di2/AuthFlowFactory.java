/*
 * Builds a TermsSource from AppModule2.createSyncService, passing it the API client and the
 * current user taken from two injected providers. get() pulls both providers on every call and
 * hands them to the static provideAuthFlow, which a component can also call directly with
 * instances it already holds.
 */
package app.di2;

import app.core.CurrentUser;
import app.terms.TermsSource;
import com.dradario.networking.ApiService2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The terms the current user has to accept, read through the API client.
 */
public final class AuthFlowFactory implements Provider<TermsSource> {
  private final AppModule2 module;

  private final Provider<ApiService2> apiClientProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public AuthFlowFactory(AppModule2 module, Provider<ApiService2> apiClientProvider, Provider<CurrentUser> currentUserProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static AuthFlowFactory create(AppModule2 module, Provider<ApiService2> apiClientProvider, Provider<CurrentUser> currentUserProvider) {
    return new AuthFlowFactory(module, apiClientProvider, currentUserProvider);
  }

  public static TermsSource provideAuthFlow(AppModule2 instance, ApiService2 apiClient, CurrentUser currentUser) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.createSyncService(apiClient, currentUser));
  }

  @Override
  public TermsSource get() {
    return provideAuthFlow(module, apiClientProvider.get(), currentUserProvider.get());
  }
}
