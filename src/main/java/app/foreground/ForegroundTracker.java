/*
 * Follows whether the app process is in the foreground by observing ProcessLifecycleOwner: its
 * start and stop events store the matching AppState and then pass the new value to the optional
 * callback.
 */
package app.foreground;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ForegroundTracker implements LifecycleObserver, ForegroundSource {

    /**
     * Starts as BACKGROUND; if the process lifecycle has already started, adding the observer
     * replays ON_START at once, so the state can become FOREGROUND before any callback is set.
     */
    private AppState state = AppState.BACKGROUND;
    private Function1 callback;

    public ForegroundTracker() {
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    @Override
    public AppState getState() {
        return state;
    }

    @Override
    public void setCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Function1 getCallback() {
        return callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppDidEnterBackground() {
        dispatchState(AppState.BACKGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppDidEnterForeground() {
        dispatchState(AppState.FOREGROUND);
    }

    private void dispatchState(AppState state) {
        this.state = state;
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(state);
        }
    }
}
