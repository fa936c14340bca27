package app.gms.lifecycle;

import android.os.Looper;

import com.google.android.gms.common.api.b_2;

public final class ConnectionlessClient extends ConnectionlessApi {
    private final b_2 api;

    public ConnectionlessClient(b_2 api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override
    public final com.google.android.gms.common.api.internal.b_2 a(com.google.android.gms.common.api.internal.b_2 call) {
        // Calls are forwarded to the wrapped api, and no connection is managed here.
        return api.e(call);
    }

    @Override
    public final Looper c() {
        // Reports the wrapped api's Looper rather than one of its own.
        return api.k();
    }
}
