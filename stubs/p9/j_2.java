// Facade: minified coil.request.Options (g = getContext), handing on to Coil's options.
package p9;

import android.content.Context;
import coil.request.Options;

public final class j_2 {
    private final Options options;

    public j_2(Options options) {
        this.options = options;
    }

    /** getContext */
    public Context g() {
        return options.getContext();
    }
}
