/*
 * Turns clicks on one Android View into Observable emissions of the clicked View. Each
 * subscription, once o_2.a accepts the observer, gets its own ClickListener, which is handed to
 * the observer through onSubscribe and then installed on the view; disposing it clears the view's
 * click listener.
 */
package app.clicks;

import android.view.View;

import jm.Observable;
import jm.Observer;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import app.util.o_2;

final class ViewClickObservable extends Observable {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (o_2.a(observer)) {
            ClickListener listener = new ClickListener(view, observer);
            // onSubscribe comes before the listener is installed, so the observer holds its
            // disposable before any click can reach onNext.
            observer.onSubscribe(listener);
            view.setOnClickListener(listener);
        }
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer observer;

        ClickListener(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after disposal are dropped instead of emitted.
            if (!isDisposed()) {
                observer.onNext(v);
            }
        }
    }
}
