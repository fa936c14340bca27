// Facade: minified coil.util helpers (k = Configuration.nightMode, d = closeQuietly), written as Coil does them.
package t9;

import android.content.res.Configuration;
import java.io.Closeable;

public final class j_2 {
    private j_2() {}

    /** nightMode */
    public static int k(Configuration configuration) {
        return configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /** closeQuietly */
    public static void d(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
