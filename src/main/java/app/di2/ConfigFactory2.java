package app.di2;

import app.core.TimeZoneProvider;

import javax.inject.Provider;

import im.b_2;

/**
 * Only the static method is usable without a subclass. It returns createTimeZone().
 */
public abstract class ConfigFactory2 implements Provider<TimeZoneProvider> {
  public static TimeZoneProvider provideConfig(CallModule module) {
    return b_2.d(module.createTimeZone());
  }
}
