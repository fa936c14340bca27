/*
 * Provides Flag from AppModule2.createAnalyticsService. get() delegates to the static
 * provideFlagStore, which the component can call without a factory instance and which throws
 * NullPointerException if the module returns null.
 */
package app.di2;

import app.state2.Flag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new Flag on every get().
 */
public final class FlagStoreFactory implements Provider<Flag> {
  private final AppModule2 module;

  public FlagStoreFactory(AppModule2 module) {
    this.module = module;
  }

  public static FlagStoreFactory create(AppModule2 module) {
    return new FlagStoreFactory(module);
  }

  public static Flag provideFlagStore(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsService());
  }

  @Override
  public Flag get() {
    return provideFlagStore(module);
  }
}
