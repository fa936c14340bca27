package state;

import app.foreground.AppState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The process's foreground state and one listener told of each change (the older form of
 * app.foreground.ForegroundSource).
 */
public interface AppStateProvider {
    AppState getState();

    Function1<AppState, Unit> getListener();

    void setListener(Function1<? super AppState, Unit> listener);
}
