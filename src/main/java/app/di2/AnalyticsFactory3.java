package app.di2;

import app.state2.Flag;

import eo.a_2;

public final class AnalyticsFactory3 implements a_2 {
  private final AppModule2 module;

  public AnalyticsFactory3(AppModule2 module) {
    this.module = module;
  }

  /**
   * createAnalyticsService builds a new FlagImpl on every call.
   */
  public static Flag provideAnalytics(AppModule2 instance) {
    return (Flag) im.b_2.d(instance.createAnalyticsService());
  }

  public static AnalyticsFactory3 create(AppModule2 module) {
    return new AnalyticsFactory3(module);
  }

  /**
   * Package-private access again ties this factory to app.di2.
   */
  @Override
  public Flag get() {
    return provideAnalytics(module);
  }
}
