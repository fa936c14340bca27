/*
 * Wraps a downstream m_2 that forwards responses and completion unchanged and inspects only
 * errors, acting on an unverified SSL peer as described in onError. Each callback does nothing
 * once disposable.c() is true, and d must be called first because the others read the disposable
 * it stores.
 */
package app.http.errors;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.events.EmptyResult;

import jm.j_2;
import jm.m_2;

import nm.c_2;

import app.api.errors.CachedContentWrapper;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import timber.log.Timber;

/**
 * Signals the delegate and logs when the SSL peer cannot be verified.
 */
public final class SslErrorHandler implements j_2 {

    private final m_2 delegate;

    public SslErrorHandler(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public m_2 a(final m_2 downstream) {

        return new m_2() {

            c_2 disposable;

            @Override
            public void d(c_2 d) {
                // A second disposable, or a null one, is rejected by validate and reaches neither
                // the field nor downstream.
                if (DisposableHelper.validate(disposable, d)) {
                    downstream.d(d);
                    disposable = d;
                }
            }

            @Override
            public void a(Object response) {
                // Every item must be a CachedContentWrapper for this cast, else
                // ClassCastException; its contents are not inspected.
                handleResponse((CachedContentWrapper) response);
            }

            @Override
            public void b() {
                if (disposable.c()) {
                    return;
                }
                downstream.b();
            }

            public void handleResponse(CachedContentWrapper response) {
                if (disposable.c()) {
                    return;
                }
                downstream.a(response);
            }

            @Override
            public void onError(Throwable e) {
                if (disposable.c()) {
                    return;
                }
                // Only an unverified peer signals the delegate and is passed to Timber.e. The error
                // still reaches downstream afterwards, whereas the response handlers complete
                // instead.
                if (e instanceof SSLPeerUnverifiedException) {
                    delegate.a(EmptyResult.INSTANCE);
                    Timber.e(e);
                }
                downstream.onError(e);
            }
        };
    }
}
