/*
 * Yields the analytics backend by calling the module's createVideoClient on every get, with no
 * caching.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.adapters.AnalyticsBackend;

/**
 * Where analytics events are sent.
 */
public final class AnalyticsBackendFactory implements Provider<AnalyticsBackend> {
  private final AppModule2 module;

  public AnalyticsBackendFactory(AppModule2 module) {
    this.module = module;
  }

  public static AnalyticsBackendFactory create(AppModule2 module) {
    return new AnalyticsBackendFactory(module);
  }

  public static AnalyticsBackend provideAnalyticsBackend(AppModule2 instance) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createVideoClient());
  }

  @Override
  public AnalyticsBackend get() {
    return provideAnalyticsBackend(module);
  }
}
