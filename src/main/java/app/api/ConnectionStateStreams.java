package app.api;

import jm.g_2;

/**
 * Exposes a separate g_2 for each connection state.
 */
public interface ConnectionStateStreams {
    g_2 loading();

    g_2 content();

    g_2 failure();

    g_2 disconnected();

    g_2 initial();

}
