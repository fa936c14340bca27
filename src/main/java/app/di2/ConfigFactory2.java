/*
 * Obtains the TimeZoneProvider from CallModule.createTimeZone through the static provideConfig,
 * throwing NullPointerException on a null result.
 */
package app.di2;

import app.core.TimeZoneProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ConfigFactory2 implements Provider<TimeZoneProvider> {
  public static TimeZoneProvider provideConfig(CallModule module) {
    return Preconditions.checkNotNullFromProvides(module.createTimeZone());
  }
}
