/*
 * Static access to CallModule.getContext, with a null check that throws NullPointerException.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ContextFactory implements Provider<Context> {
  public static Context proxyGetContext(CallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
