/*
 * Provides TimeZoneProvider from AppModule2.createEmptyStore. The factory caches nothing, so
 * whether callers share one instance depends on the module. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package app.di2;

import app.core.TimeZoneProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The device's time zone, asked of the module on every get().
 */
public final class ClockFactory implements Provider<TimeZoneProvider> {
  private final AppModule2 module;

  public ClockFactory(AppModule2 module) {
    this.module = module;
  }

  public static ClockFactory create(AppModule2 module) {
    return new ClockFactory(module);
  }

  public static TimeZoneProvider provideClock(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEmptyStore());
  }

  @Override
  public TimeZoneProvider get() {
    return provideClock(module);
  }
}
