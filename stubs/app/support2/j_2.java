// Facade (a guess, to review): newer savedstate's write step that runs a saved-state builder on a new bundle; the one caller passes no builder, so nothing is written.
package app.support2;

import android.os.Bundle;

public final class j_2 {
    private j_2() {
    }

    public static void a(Bundle bundle) {
    }
}
