/*
 * Provides MediaStateProvider from AppModule2.createOrganizationService, which takes the API
 * client. get() fetches an ApiService2 from its provider each time and hands it to the static
 * provideMediaState; nothing is cached here.
 */
package app.di2;

import app.media.MediaStateProvider;
import com.dradario.networking.ApiService2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The BVI homepage configuration, read through the API client.
 */
public final class MediaStateFactory implements Provider<MediaStateProvider> {
  private final AppModule2 module;

  private final Provider<ApiService2> apiClientProvider;

  public MediaStateFactory(AppModule2 module, Provider<ApiService2> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  public static MediaStateFactory create(AppModule2 module, Provider<ApiService2> apiClientProvider) {
    return new MediaStateFactory(module, apiClientProvider);
  }

  public static MediaStateProvider provideMediaState(AppModule2 instance, ApiService2 apiClient) {
    // Throws NullPointerException if the module returns null, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createOrganizationService(apiClient));
  }

  @Override
  public MediaStateProvider get() {
    return provideMediaState(module, apiClientProvider.get());
  }
}
