/*
 * Provides SupportedLanguages by calling AppModule2.createLoginService with an ApiService2. get()
 * first pulls that ApiService2 from the stored provider, so every get() queries the provider again
 * and builds a new PeriodicSync.
 */
package app.di2;

import app.core.SupportedLanguages;

import com.dradario.networking.ApiService2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkClientFactory5 implements Provider {
  private final AppModule2 module;

  private final javax.inject.Provider networkProvider;

  public NetworkClientFactory5(AppModule2 module, javax.inject.Provider networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static NetworkClientFactory5 create(AppModule2 module,
      javax.inject.Provider networkProvider) {
    return new NetworkClientFactory5(module, networkProvider);
  }

  public static SupportedLanguages provideNetworkClient(AppModule2 instance, ApiService2 network) {
    return (SupportedLanguages) Preconditions.checkNotNullFromProvides(instance.createLoginService(network));
  }

  @Override
  public SupportedLanguages get() {
    // The raw provider must yield an ApiService2 or the cast throws ClassCastException. A null
    // from the module fails checkNotNullFromProvides.
    return provideNetworkClient(module, (ApiService2) networkProvider.get());
  }
}
