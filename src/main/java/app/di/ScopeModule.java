/*
 * Supplies the scoped-state binding as a fresh ScopedState per call.
 */
package app.di;

public final class ScopeModule {

    public final ScopedStateHolder provideScopedState() {
        return new ScopedState();
    }
}
