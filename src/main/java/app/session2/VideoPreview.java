/*
 * Declares a video preview's support check, configuration, start and stop.
 */
package app.session2;

import android.content.Context;

public interface VideoPreview {
    boolean isSupported(Context context);

    void configure(String name, Integer first, Integer second);

    void start();

    void stop();
}
