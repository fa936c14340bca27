/*
 * Builds the object graph for shared scoped state. The builder falls back to a new ScopeModule.
 * The implementation wraps its factory once when constructed and serves getScopedState from that
 * wrapper.
 */
package app.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public abstract class ScopeComponent {

  public static ScopeComponent.Builder builder() {
    return new ScopeComponent.Builder();
  }

  public static final class Builder {
    private ScopeModule module;

    private Builder() {
    }

    public ScopedStateProvider build() {
      if (module == null) {
        this.module = new ScopeModule();
      }
      return new ScopeComponentImpl(module);
    }
  }

  private static final class ScopeComponentImpl implements ScopedStateProvider {
    private final ScopeComponent.ScopeComponentImpl self = this;
    private Provider scopedStateProvider;
    private ScopeComponentImpl(ScopeModule module) {
      initialize(module);
    }

    private void initialize(final ScopeModule module) {
      // With DoubleCheck the first ScopedState is cached, so all callers of this component share
      // one holder and its data.
      this.scopedStateProvider = DoubleCheck.provider(ScopeModuleFactory.create(module));
    }

    /**
     * Returns the bound object.
     */
    @Override
    public ScopedStateHolder getScopedState() {
      return (ScopedStateHolder) scopedStateProvider.get();
    }
  }
}
