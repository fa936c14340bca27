/*
 * Exposes one static call that asks a CallModule for its ScopedStateHolder through
 * getGlassesConfig and throws NullPointerException if the module returns null.
 */
package app.di2;

import app.di.ScopedStateHolder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AnalyticsFactory implements Provider<ScopedStateHolder> {
  public static ScopedStateHolder proxyGetGlassesConfig(CallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGlassesConfig());
  }
}
