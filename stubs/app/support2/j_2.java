// Stand-in for the default (empty) builder action that savedstate 1.3's savedState(initialState) runs on the bundle it builds, under the minified name j_2; the served savedstate 1.2.1 has no such builder, so nothing is written.
package app.support2;

import android.os.Bundle;

public final class j_2 {
    private j_2() {}

    public static void a(Bundle state) {
    }
}
