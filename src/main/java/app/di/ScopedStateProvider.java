/*
 * Declares the accessor through which callers obtain the ScopedStateHolder.
 */
package app.di;

public interface ScopedStateProvider {
    ScopedStateHolder getScopedState();
}
