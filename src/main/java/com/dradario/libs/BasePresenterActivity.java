package com.dradario.libs;

import android.os.Bundle;

import app.core.AppComponent;
import app.core.BaseActivity;
import app.core.BaseViewModel;

import app.dialog.AlertDialogHelper;

import io.reactivex.rxjava3.core.Observable;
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

    /** Shows the alert at once; the stream it returns emits once, when the alert is closed. */
    protected Observable<AlertDialogHelper.DialogResult> showAlert(int title, int message) {
        Observable<AlertDialogHelper.DialogResult> closed =
                new AlertDialogHelper(this).buildDialog(getString(title), getString(message), null, null).cache();
        closed.subscribe();
        return closed;
    }

    /** Leaves the screen. */
    protected void close() {
        finish();
    }
}
