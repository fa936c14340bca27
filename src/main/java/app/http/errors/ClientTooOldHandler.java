/*
 * Wraps a downstream m_2 in an m_2 that forwards responses unless an unavailable one carries an
 * error header that ClientAccessErrorFactory maps to ClientTooOldError. In that case the delegate
 * receives EmptyResult.INSTANCE and downstream is completed through b() instead of getting the
 * response. d must be called before any other callback, because each of them reads the disposable
 * it stores and returns early once disposable.c() is true.
 */
package app.http.errors;

import app.api.errors.CachedContentWrapper;
import app.api.errors.ClientAccessError;
import app.events.EmptyResult;

import jm.j_2;
import jm.m_2;

import nm.c_2;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Signals the delegate and completes when the error header marks the client as too old.
 */
public final class ClientTooOldHandler implements j_2 {

    private final m_2 delegate;

    public ClientTooOldHandler(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public m_2 a(final m_2 downstream) {

        return new m_2() {

            c_2 disposable;

            @Override
            public void d(c_2 d) {
                // d is passed downstream and kept only when DisposableHelper.validate returns true.
                if (DisposableHelper.validate(disposable, d)) {
                    downstream.d(d);
                    disposable = d;
                }
            }

            @Override
            public void a(Object response) {
                // Each item must be a CachedContentWrapper; any other type fails this cast with
                // ClassCastException.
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

                if (response.isAvailable()) {
                    downstream.a(response);
                } else {
                    // An unavailable response with no header, or with one mapped to any other
                    // error type, still reaches downstream.a below.
                    String errorHeader = response.getItem().get("Dradario-Error");
                    if (errorHeader != null) {
                        ClientAccessError clientAccessError = ClientAccessError.ClientAccessErrorFactory.create(errorHeader);
                        if (clientAccessError instanceof ClientAccessError.ClientTooOldError) {
                            // The delegate is signalled before downstream.b, and on this path the
                            // response itself is never forwarded.
                            delegate.a(EmptyResult.INSTANCE);

                            downstream.b();
                            return;
                        }
                    }

                    downstream.a(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (disposable.c()) {
                    return;
                }
                downstream.onError(e);
            }
        };
    }
}
