/*
 * Wraps a downstream m_2 so that an unavailable response whose error header maps to
 * ClientAccessError.BlockedError is swallowed: the delegate gets EmptyResult.INSTANCE and
 * downstream is completed through b(). Other responses, errors and completion pass through
 * unchanged while disposable.c() is false. d must come first, because every other callback reads
 * the disposable it stores.
 */
package app.http.errors;

import app.api.errors.ClientAccessError;
import app.api.errors.CachedContentWrapper;
import app.events.EmptyResult;

import jm.j_2;
import jm.m_2;

import nm.c_2;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Signals the delegate and completes when the error header marks the client as blocked.
 */

public final class ServerErrorHandler implements j_2 {

    private final m_2 delegate;

    public ServerErrorHandler(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public m_2 a(final m_2 downstream) {

        return new m_2() {

            c_2 disposable;

            @Override
            public void d(c_2 d) {
                // When validate returns false, d is neither stored nor passed downstream, so the
                // first accepted disposable stays in place.
                if (DisposableHelper.validate(disposable, d)) {
                    downstream.d(d);
                    disposable = d;
                }
            }

            @Override
            public void a(Object response) {
                // The cast requires every item to be a CachedContentWrapper; anything else throws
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
                    // A missing header, or one mapped to any other ClientAccessError type, leaves
                    // the response to be forwarded below.
                    String errorHeader = response.getItem().get("Dradario-Error");
                    if (errorHeader != null) {
                        ClientAccessError clientAccessError = ClientAccessError.ClientAccessErrorFactory.create(errorHeader);
                        if (clientAccessError instanceof ClientAccessError.BlockedError) {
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
