/*
 * Fetches pending calls from the API and holds the result in one shared subject. Observing
 * observeSync triggers refresh, which starts a request only when the subject holds nothing and
 * none is running. onFinished is hooked into the request chain and clears the running flag.
 * Results pass through the transformer factory's value filter and scheduler setup before they
 * reach the subject.
 */
package app.core;

import com.dradario.networking.ApiService2;

import jm.Observable;
import jm.f_2;

import nm.Disposable;

import app.calvonex.TransformerFactory;

public class PeriodicSync implements SupportedLanguages {
    private qn.a_2 subject = qn.a_2.s1();
    /**
     * Set before the request chain is built and cleared only by onFinished.
     */
    private boolean requesting = false;

    private final ApiService2 api;

    public PeriodicSync(ApiService2 api) {
        this.api = api;
    }

    // Requests only while no value is held and no request is running.
    private void refresh() {
        if (!subject.v1() && !requesting) {
            requesting = true;
            Observable sync = api.getPendingCalls()
                    .z0(3)
                    .n0()
                    .P(x -> onFinished((f_2) x))
                    .t(TransformerFactory.filterValues())
                    .t(TransformerFactory.applySchedulers());

            sync.O0(subject::a);
        }
    }

    private void onFinished(f_2 x) {
        requesting = false;
    }

    private void onTrigger(Disposable x) {
        refresh();
    }

    @Override
    public Observable observeSync() {
        return subject.Q(x -> onTrigger((Disposable) x));
    }
}
