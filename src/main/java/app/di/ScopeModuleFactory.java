/*
 * Adapts ScopeModule to a Provider. get goes through the static method, which asks the module for
 * state and rejects null.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScopeModuleFactory implements Provider {
  private final ScopeModule module;

  public ScopeModuleFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public ScopedStateHolder get() {
    return provideScopedState(module);
  }

  public static ScopeModuleFactory create(ScopeModule module) {
    return new ScopeModuleFactory(module);
  }

  public static ScopedStateHolder provideScopedState(ScopeModule instance) {
    // checkNotNullFromProvides fails with NullPointerException on a null module result.
    return (ScopedStateHolder) Preconditions.checkNotNullFromProvides(instance.provideScopedState());
  }
}
