/*
 * Wraps a downstream m_2 that unwraps responses instead of forwarding them: an available response
 * emits its cached value and then completes, while an unavailable one becomes an ApiError built
 * from its size and cached name and is sent to onError. Upstream UnknownHostException errors are
 * replaced by NoNetworkError. Unlike the other handlers it takes no delegate.
 */
package app.http.errors;

import java.io.IOException;
import java.net.UnknownHostException;

import app.api.errors.ApiError;
import app.api.errors.CachedContentWrapper;
import app.api.errors.GeneralError;
import app.api.errors.NoNetworkError;

import jm.j_2;
import jm.m_2;

import nm.c_2;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Emits response bodies, turns failed responses into API errors and UnknownHostException into a no-network error.
 */
public final class UnknownHostHandler implements j_2 {

    @Override
    public m_2 a(final m_2 downstream) {

        return new m_2() {

            c_2 disposable;

            @Override
            public void d(c_2 d) {
                if (DisposableHelper.validate(disposable, d)) {
                    // The field is set before downstream.d, so a callback made from inside
                    // downstream.d already finds a disposable for its c() check.
                    disposable = d;
                    downstream.d(d);
                }
            }

            @Override
            public void a(Object response) {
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
                    Object body = response.getCachedValue();
                    // A null cached value still completes downstream, just with no item emitted.
                    if (body != null)
                        downstream.a(body);
                    downstream.b();
                } else {
                    try {
                        // Lets the IOException catch compile for a call that does not declare it.
                        if (false) {
                            throw (IOException) null;
                        }
                        ApiError error = ApiError.ApiErrorFactory.create(response.getSize(), response.getCachedName());
                        downstream.onError(error);
                    } catch (IOException e) {
                        // The IOException is replaced by a GeneralError; its message and cause are
                        // not passed on.
                        downstream.onError(new GeneralError());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (disposable.c()) {
                    return;
                }

                if (e instanceof UnknownHostException) {
                    // The original exception is dropped; downstream sees only the new
                    // NoNetworkError.
                    downstream.onError(new NoNetworkError());
                } else {
                    downstream.onError(e);
                }
            }
        };
    }
}
