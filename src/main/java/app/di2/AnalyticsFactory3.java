/*
 * Provides a ForegroundSource from AppModule2.createTimerService, both through a static method and
 * through get() on the stored module. Dagger's checkNotNullFromProvides throws
 * NullPointerException if the module returns null. Each get() calls the module again.
 */
package app.di2;

import app.foreground.ForegroundSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory3 implements Provider {
  private final AppModule2 module;

  public AnalyticsFactory3(AppModule2 module) {
    this.module = module;
  }

  /**
   * createTimerService builds a new ForegroundTracker on every call.
   */
  public static ForegroundSource provideAnalytics(AppModule2 instance) {
    return (ForegroundSource) Preconditions.checkNotNullFromProvides(instance.createTimerService());
  }

  public static AnalyticsFactory3 create(AppModule2 module) {
    return new AnalyticsFactory3(module);
  }

  @Override
  public ForegroundSource get() {
    return provideAnalytics(module);
  }
}
