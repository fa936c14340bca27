/*
 * Provides a DeviceIdProvider by calling AppModule2.createDataService on the stored module. Both
 * get() and the static method make that call every time, so each yields a new
 * AndroidDeviceIdProvider. A null result throws NullPointerException via checkNotNullFromProvides.
 */
package app.di2;

import app.core.DeviceIdProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
  private final AppModule2 module;

  public ServiceProviderFactory(AppModule2 module) {
    this.module = module;
  }

  public static ServiceProviderFactory create(AppModule2 module) {
    return new ServiceProviderFactory(module);
  }

  public static DeviceIdProvider provideUserService(AppModule2 instance) {
    return (DeviceIdProvider) Preconditions.checkNotNullFromProvides(instance.createDataService());
  }

  @Override
  public DeviceIdProvider get() {
    return provideUserService(module);
  }
}
