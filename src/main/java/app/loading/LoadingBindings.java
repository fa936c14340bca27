/*
 * Static helpers that subscribe views to loading streams on the Android main thread and return a
 * Disposable that cancels them. bindLoading only forwards progress Booleans to an indicator.
 * bindView also shows each error and dismisses it when progress turns true or the view is clicked,
 * retrying the source on a click. It needs the view to also be a ClickSource and an
 * ActivityIndicatorView2, and the source to be a ProgressSource and a Retryable, because it casts
 * to each of these.
 */
package app.loading;

import app.errors.TextPair;
import app.events.EmptyResult;

import jm.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import nm.Disposable;

public abstract class LoadingBindings {

    public static Disposable bindLoading(final ActivityIndicatorView2 view, ProgressSource observable) {
        return observable.observeProgress()
                .t0(AndroidSchedulers.mainThread())
                .O0(visibility -> view.setActivityIndicatorVisibility((Boolean) visibility));

    }

    public static Disposable bindView(final ErrorView2 view, final ErrorSource source) {
        Disposable errorDisposable = source.observeErrors()
                .t0(AndroidSchedulers.mainThread())
                .O0(text -> view.showError((TextPair) text));

        // The error is dismissed when loading starts again or when the view is clicked, which also retries.
        Observable dismissEvents = Observable.p0(((ProgressSource) source)
                        .observeProgress()
                        .W(x -> (boolean) x)
                        .m0(x -> EmptyResult.INSTANCE),
                ((ClickSource)view).observeClicks()
                        .P(x -> ((Retryable)source).retry()));

        Disposable dismissDisposable = dismissEvents.t0(AndroidSchedulers.mainThread())
                .O0(event -> view.dismiss());

        Disposable progressDisposable = ((ProgressSource) source)
                .observeProgress()
                .t0(AndroidSchedulers.mainThread())
                .O0(visibility -> ((ActivityIndicatorView2) view).setActivityIndicatorVisibility((Boolean) visibility));

        // Disposing the returned wrapper disposes all three subscriptions together.
        return Disposable.wrap(new CompositeDisposable(errorDisposable, dismissDisposable, progressDisposable));
    }
}
