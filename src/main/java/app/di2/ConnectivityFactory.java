/*
 * Creates the okhttp3 Cache through NetworkModule.createHttpCache, using the Android Context taken
 * from the injected Context provider. get() fetches the Context and calls createHttpCache again
 * each time it runs. The static provideConnectivity does the same work for callers that already
 * hold a Context.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConnectivityFactory implements Provider<okhttp3.Cache> {
  private final NetworkModule networkModule;

  private final javax.inject.Provider<Context> contextProvider;

  public ConnectivityFactory(NetworkModule networkModule,
      javax.inject.Provider<Context> contextProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
  }

  public static ConnectivityFactory create(NetworkModule networkModule,
      javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityFactory(networkModule, contextProvider);
  }

  public static okhttp3.Cache provideConnectivity(NetworkModule networkModule, Context context) {
    // NullPointerException if createHttpCache returns null, so callers never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(networkModule.createHttpCache(context));
  }

  @Override
  public okhttp3.Cache get() {
    return provideConnectivity(networkModule, contextProvider.get());
  }
}
