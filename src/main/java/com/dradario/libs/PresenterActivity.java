package com.dradario.libs;

import app.core.AppComponent;
import app.core.BaseViewModel;

/**
 * The presenter screens that name the environment and the activity graph with getters.
 */
public abstract class PresenterActivity<P extends BaseViewModel> extends BasePresenterActivity<P> {

    protected AppComponent getEnvironment() {
        return environment();
    }

    protected app.di2.ActivityComponent getComponent() {
        return component();
    }
}
