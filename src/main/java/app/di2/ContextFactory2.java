/*
 * Static helper that returns AppModule.getAppContext() as a Context. Dagger's
 * checkNotNullFromProvides throws NullPointerException if that call returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContextFactory2 implements Provider {
  public static Context provideContext(AppModule instance) {
    return (Context) Preconditions.checkNotNullFromProvides(instance.getAppContext());
  }
}
