/*
 * Builds a VoidCallback from NetworkModule.createApiCache, giving it an okhttp3 Cache taken from
 * the injected Cache provider. get() asks that provider for a Cache on every call and passes it to
 * the static provideApiService. Callers that already have a Cache can call provideApiService
 * directly and skip the provider.
 */
package app.di2;

import com.dradario.networking.VoidCallback;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApiServiceFactory2 implements Provider<VoidCallback> {
  private final NetworkModule networkModule;

  private final javax.inject.Provider<okhttp3.Cache> clientProvider;

  public ApiServiceFactory2(NetworkModule networkModule, javax.inject.Provider<okhttp3.Cache> clientProvider) {
    this.networkModule = networkModule;
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory2 create(NetworkModule networkModule,
      javax.inject.Provider<okhttp3.Cache> clientProvider) {
    return new ApiServiceFactory2(networkModule, clientProvider);
  }

  public static VoidCallback provideApiService(NetworkModule networkModule,
      okhttp3.Cache httpCache) {
    // A null result from createApiCache raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(networkModule.createApiCache(httpCache));
  }

  @Override
  public VoidCallback get() {
    return provideApiService(networkModule, clientProvider.get());
  }
}
