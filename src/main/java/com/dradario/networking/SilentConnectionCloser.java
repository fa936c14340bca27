package com.dradario.networking;

import java.io.IOException;

public class SilentConnectionCloser implements VoidCallback {

    private okhttp3.Cache connection;

    public SilentConnectionCloser(okhttp3.Cache connection) {
        this.connection = connection;
    }

    /**
     * Empties the cache (the client keeps using it) only while still open. An IOException from
     * emptying is discarded, so run never throws it.
     */
    @Override
    public void run() {
        try {
            if (!this.connection.isClosed()) {
                this.connection.evictAll();

            }
        } catch (IOException ignored) {
        }
    }
}
