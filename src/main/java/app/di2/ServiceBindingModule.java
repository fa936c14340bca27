/*
 * Static helper that returns AppModule.getAppConfig() as a ScopedStateHolder, throwing
 * NullPointerException via checkNotNullFromProvides on a null result.
 */
package app.di2;

import app.di.ScopedStateHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ServiceBindingModule implements Provider {
  public static ScopedStateHolder provideVenueStore(AppModule instance) {
    return (ScopedStateHolder) Preconditions.checkNotNullFromProvides(instance.getAppConfig());
  }
}
