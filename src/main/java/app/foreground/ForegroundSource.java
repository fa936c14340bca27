package app.foreground;

import ro.l_2;

/**
 * Exposes the current app state and a settable callback, which may be null.
 */
public interface ForegroundSource {
    AppState getState();
    l_2 getCallback();
    void setCallback(l_2 callback);
}
