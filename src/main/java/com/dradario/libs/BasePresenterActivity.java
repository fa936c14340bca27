package com.dradario.libs;

import android.os.Bundle;

import app.core.AppComponent;
import app.core.BaseActivity;
import app.core.BaseViewModel;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * A screen whose presenter of type P comes from the factory the screen gives. The presenter is
 * made and handed the intent on create, and follows the screen's resume, pause and finish (as
 * BaseActivity runs it).
 */
public abstract class BasePresenterActivity<P extends BaseViewModel> extends BaseActivity {

    /** The presenter under its own type, set once the screen is created. */
    protected P viewModel;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (P) presenter;
    }

    @Override
    protected abstract PresenterFactory<P> createPresenterFactory();

    /** The root environment that the presenters take. */
    protected AppComponent environment() {
        return getScreenComponent();
    }

    /** The activity graph that the screen injects itself from. */
    protected app.di2.ActivityComponent component() {
        return getActivityComponent();
    }

    /** Streams bound with it end when this screen is destroyed (minified name of bindToLifecycle). */
    protected <T> ObservableTransformer<T, T> s() {
        return bindToLifecycle();
    }

    /** The screen's action bar (minified name of getSupportActionBar). */
    protected androidx.appcompat.app.a_2 S() {
        return new androidx.appcompat.app.a_2(getSupportActionBar());
    }

    protected void showAlert(int title, int message) {
        showAlert(getString(title), getString(message));
    }

    /** Leaves the screen. */
    protected void close() {
        finish();
    }
}
