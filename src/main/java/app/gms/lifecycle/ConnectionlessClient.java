/*
 * A zaag with no connection of its own: it forwards enqueued calls and looper requests to the b_2
 * it wraps. The superclass receives a fixed message about methods that connectionless clients must
 * not call.
 */
package app.gms.lifecycle;

import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.zaag;

public final class ConnectionlessClient extends zaag {
    private final b_2 api;

    public ConnectionlessClient(b_2 api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        // Hands the call straight to the wrapped b_2 and returns its result unchanged.
        return api.e(call);
    }

    @Override
    public final Looper getLooper() {
        // The looper comes from the wrapped b_2.
        return api.k();
    }
}
