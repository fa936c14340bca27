/*
 * Provides AppConfig2 by fetching an ApiService2 from its upstream provider on each get and
 * passing it to the module's createTokenService, returning the result without caching.
 */
package app.di2;

import app.config.AppConfig2;
import com.dradario.networking.ApiService2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The backend configuration, read through the API client.
 */
public final class AppConfigFactory implements Provider<AppConfig2> {
  private final AppModule2 module;

  private final Provider<ApiService2> apiClientProvider;

  public AppConfigFactory(AppModule2 module, Provider<ApiService2> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static AppConfigFactory create(AppModule2 module, Provider<ApiService2> apiClientProvider) {
    return new AppConfigFactory(module, apiClientProvider);
  }

  public static AppConfig2 provideAppConfig(AppModule2 instance, ApiService2 apiClient) {
    // A null from the module throws NullPointerException through Dagger's provides check.
    return Preconditions.checkNotNullFromProvides(instance.createTokenService(apiClient));
  }

  @Override
  public AppConfig2 get() {
    return provideAppConfig(module, apiClientProvider.get());
  }
}
