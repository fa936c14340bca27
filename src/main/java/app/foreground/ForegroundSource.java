/*
 * Exposes the current app state and a settable state-change callback.
 */
package app.foreground;

import kotlin.jvm.functions.Function1;

public interface ForegroundSource {
    AppState getState();
    Function1 getCallback();
    void setCallback(Function1 callback);
}
