/*
 * Sets a fragment's appConfigClient field to the given AppConfig2, replacing any value already
 * there.
 */
package app.obrilix;

import app.config.AppConfig2;

public abstract class CallbackUtils {
    public static void bindCallback(BmaiResponseFragment fragment, final AppConfig2 client) {
        fragment.appConfigClient = client;
    }
}
