/*
 * Supplies DeviceDumpCollector instances by delegating to AppModule2.createVenueService. Callers
 * that already hold the module can use the static provideAnalytics directly. Others build an
 * instance with create or the constructor and call get().
 */
package app.di2;

import app.wearable2.DeviceDumpCollector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AnalyticsFactory2 implements Provider<DeviceDumpCollector> {
  private final AppModule2 appModule;

  public AnalyticsFactory2(AppModule2 appModule) {
    this.appModule = appModule;
  }

  public static AnalyticsFactory2 create(AppModule2 appModule) {
    return new AnalyticsFactory2(appModule);
  }

  /**
   * Throws NullPointerException if createVenueService returns null, so this method never returns
   * null.
   */
  public static DeviceDumpCollector provideAnalytics(AppModule2 appModule) {
    return Preconditions.checkNotNullFromProvides(appModule.createVenueService());
  }

  @Override
  public DeviceDumpCollector get() {
    // Each call runs createVenueService again rather than reusing an earlier result.
    return provideAnalytics(appModule);
  }
}
