/*
 * Wraps a downstream m_2 so that a response whose getSize() equals 401 is not forwarded: the
 * delegate receives EmptyResult.INSTANCE and downstream is completed through b(). Other responses,
 * errors and completion pass through while disposable.c() is false, and d must arrive first since
 * the others read the disposable it stores.
 */
package app.http.errors;

import app.events.EmptyResult;

import jm.j_2;
import jm.m_2;

import nm.c_2;

import app.api.errors.CachedContentWrapper;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Signals the delegate and completes when a response has status 401.
 */
public final class UnauthorizedHandler implements j_2 {

    private final m_2 delegate;

    public UnauthorizedHandler(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public m_2 a(final m_2 downstream) {

        return new m_2() {

            c_2 disposable;

            @Override
            public void d(c_2 d) {
                if (DisposableHelper.validate(disposable, d)) {
                    downstream.d(d);
                    disposable = d;
                }
            }

            @Override
            public void a(Object response) {
                // Items must be CachedContentWrapper, or the cast throws ClassCastException.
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
                // Only the exact value 401 matches; availability and headers are not consulted, so
                // a 403 or 500 response is forwarded unchanged.
                if (response.getSize() == 401) {
                    delegate.a(EmptyResult.INSTANCE);
                    downstream.b();
                } else {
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
