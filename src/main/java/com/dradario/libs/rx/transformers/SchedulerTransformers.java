/*
 * Holds static stream transformers; its one method moves delivery of items onto the Android main
 * thread.
 */
package com.dradario.libs.rx.transformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class SchedulerTransformers {
    /**
     * Private constructor, so the class only serves its static methods.
     */
    private SchedulerTransformers() {
    }

    /** Delivers the stream's items on the main thread. */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
