package com.dradario.networking;

import java.io.IOException;

public class SilentConnectionCloser implements VoidCallback {

    private vp.c_2 connection;

    public SilentConnectionCloser(vp.c_2 connection) {
        this.connection = connection;
    }

    /**
     * Closes only while still open. An IOException from closing is discarded, so run never throws
     * it.
     */
    @Override
    public void run() {
        try {
            if (!this.connection.isClosed()) {
                this.connection.c();

            }
        } catch (IOException ignored) {
        }
    }
}
