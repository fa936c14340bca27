package state;

import app.foreground.AppState;

import if_.l_2;

import kotlin.Unit;

/**
 * The process's foreground state and one listener told of each change (the older form of
 * app.foreground.ForegroundSource).
 */
public interface AppStateProvider {
    AppState getState();

    l_2<AppState, Unit> getListener();

    void setListener(l_2<? super AppState, Unit> listener);
}
