/*
 * Builds an okhttp3 Interceptor through NetworkModule.createDefaultHeadersInterceptor from a
 * LocaleProvider and a DeviceIdProvider. get() resolves both providers on every call, locale first
 * and device id second, then hands them to the static provideMessageChannel. Callers that already
 * hold both objects can call provideMessageChannel directly.
 */
package app.di2;

import app.core.DeviceIdProvider;
import app.core.LocaleProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MessageChannelFactory implements Provider<okhttp3.Interceptor> {
  private final NetworkModule networkModule;

  /**
   * Yields the LocaleProvider passed as the interceptor's first argument.
   */
  private final javax.inject.Provider<LocaleProvider> requestProvider;

  /**
   * Yields the DeviceIdProvider passed as the second argument.
   */
  private final javax.inject.Provider<DeviceIdProvider> headersProvider;

  public MessageChannelFactory(NetworkModule networkModule,
      javax.inject.Provider<LocaleProvider> requestProvider,
      javax.inject.Provider<DeviceIdProvider> headersProvider) {
    this.networkModule = networkModule;
    this.requestProvider = requestProvider;
    this.headersProvider = headersProvider;
  }

  public static MessageChannelFactory create(NetworkModule networkModule,
      javax.inject.Provider<LocaleProvider> requestProvider,
      javax.inject.Provider<DeviceIdProvider> headersProvider) {
    return new MessageChannelFactory(networkModule, requestProvider, headersProvider);
  }

  public static okhttp3.Interceptor provideMessageChannel(NetworkModule networkModule,
      LocaleProvider localeProvider, DeviceIdProvider deviceIdProvider) {
    // The module's interceptor is returned as it is; a null one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createDefaultHeadersInterceptor(localeProvider, deviceIdProvider));
  }

  @Override
  public okhttp3.Interceptor get() {
    return provideMessageChannel(networkModule, requestProvider.get(), headersProvider.get());
  }
}
