package com.dradario.libs.logging;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The RxJava error handler: an error that reaches no subscriber's error handler goes to the app's
 * log (and through its trees to the crash reporter) instead of ending the app.
 */
public class ErrorReporter implements Consumer<Throwable> {
  @Override public void accept(Throwable error) {
    Timber.e(error);
  }
}
