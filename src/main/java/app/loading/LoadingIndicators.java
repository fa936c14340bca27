/*
 * Factories that adapt a stream into a ProgressSource for the loading bindings. progressOf passes
 * the observable through I() and the transformer factory's one-second delay. progressOfSession
 * combines that stream with the Retryable's retry events, each turned into true. Every
 * observeProgress call builds a new chain.
 */
package app.loading;

import java.util.concurrent.TimeUnit;

import app.calvonex.TransformerFactory;

import jm.Observable;

public abstract class LoadingIndicators {
    public static ProgressSource progressOf(final Observable observable) {
        return new ProgressSource() {
            @Override
            public Observable observeProgress() {
                return observable
                        .I()
                        .t(TransformerFactory.delay(1, TimeUnit.SECONDS));

            }
        };
    }

    public static ProgressSource progressOfSession(final Observable observable, final Retryable retryable) {
        return new ProgressSource() {
            @Override
            public Observable observeProgress() {
                // Every retry event becomes true whatever its value, which bindView reads as
                // loading having started and uses to dismiss a shown error.
                Observable retry = retryable
                        .observeRetry()
                        .m0(x -> true);

                return Observable.p0(
                        LoadingIndicators.progressOf(observable).observeProgress(),
                        retry
                );
            }
        };
    }
}
