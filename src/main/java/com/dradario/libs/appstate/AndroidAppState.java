/*
 * Tracks whether the whole app process is in the foreground. The constructor registers this object
 * with the process-wide lifecycle owner, so ON_START sets FOREGROUND and ON_STOP sets BACKGROUND.
 * Each change is stored before the single listener is called with the new value, so a listener
 * that reads getState sees the new value.
 */
package com.dradario.libs.appstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.functions.Function1;

import app.foreground.AppState;

import state.AppStateProvider;

import kotlin.Unit;

public final class AndroidAppState implements LifecycleObserver, AppStateProvider {

    private Function1<? super AppState, Unit> listener;
    /**
     * Stays BACKGROUND until the first ON_START event reaches this observer.
     */
    private AppState state = AppState.BACKGROUND;

    public AndroidAppState() {
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private final void updateState(AppState newState) {
        this.state = newState;
        Function1<AppState, Unit> currentListener = getListener();
        // With no listener set, the state still changes and no one is notified.
        if (currentListener != null) {
            Unit result = currentListener.invoke(newState);
        }
    }

    @Override
    public void setListener(Function1<? super AppState, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public Function1<AppState, Unit> getListener() {
        return (Function1<AppState, Unit>) this.listener;
    }

    @Override
    public AppState getState() {
        return this.state;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppDidEnterBackground() {
        this.updateState(AppState.BACKGROUND);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppDidEnterForeground() {
        this.updateState(AppState.FOREGROUND);
    }
}
