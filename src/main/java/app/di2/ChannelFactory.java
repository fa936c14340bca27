/*
 * Creates a StepTimingReporter from an AnalyticsClient through CallModule.createCallAnalytics. It
 * works either statically or as a Provider that fetches the client on each get.
 */
package app.di2;

import analytics.steps.StepTimingReporter;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.adapters.AnalyticsClient;

public final class ChannelFactory implements Provider<StepTimingReporter> {
  private final CallModule module;

  private final Provider<AnalyticsClient> analyticsClientProvider;

  public ChannelFactory(CallModule module, Provider<AnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  public static ChannelFactory create(CallModule module,
      Provider<AnalyticsClient> analyticsClientProvider) {
    return new ChannelFactory(module, analyticsClientProvider);
  }

  public static StepTimingReporter provideCallAnalytics(CallModule instance,
      AnalyticsClient analyticsClient) {
    // A null from createCallAnalytics becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCallAnalytics(analyticsClient));
  }

  @Override
  public StepTimingReporter get() {
    // Nothing is cached: each get pulls the client and calls the module again.
    return provideCallAnalytics(module, analyticsClientProvider.get());
  }
}
