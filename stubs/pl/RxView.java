// Facade: RxBinding's RxView for RxJava 3 under its minified package (clicks, enabled, selected, visibility). Hands on to RxBinding 2 (com.jakewharton.rxbinding2) and carries its RxJava 2 streams over to RxJava 3.
package pl;

import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxView {
    private RxView() {
    }

    public static jm.g_2<Object> clicks(View view) {
        return v3(com.jakewharton.rxbinding2.view.RxView.clicks(view));
    }

    public static Consumer<Boolean> visibility(View view) {
        io.reactivex.functions.Consumer<? super Boolean> action = com.jakewharton.rxbinding2.view.RxView.visibility(view);
        return action::accept;
    }

    public static Consumer<Boolean> selected(View view) {
        io.reactivex.functions.Consumer<? super Boolean> action = com.jakewharton.rxbinding2.view.RxView.selected(view);
        return action::accept;
    }

    public static Consumer<Boolean> enabled(View view) {
        io.reactivex.functions.Consumer<? super Boolean> action = com.jakewharton.rxbinding2.view.RxView.enabled(view);
        return action::accept;
    }

    /** Carries an RxJava 2 stream over to RxJava 3: each subscriber subscribes to the source, and disposing disposes it. */
    public static <T> jm.g_2<T> v3(io.reactivex.ObservableSource<T> source) {
        return jm.Observable.of(observer -> source.subscribe(new io.reactivex.Observer<T>() {
            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
                observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(d::dispose));
            }
            @Override public void onNext(T t) { observer.onNext(t); }
            @Override public void onError(Throwable e) { observer.onError(e); }
            @Override public void onComplete() { observer.onComplete(); }
        }));
    }

    public static Consumer<Boolean> visibility(View view, int visibilityWhenFalse) {
        io.reactivex.functions.Consumer<? super Boolean> action = com.jakewharton.rxbinding2.view.RxView.visibility(view, visibilityWhenFalse);
        return action::accept;
    }
}
