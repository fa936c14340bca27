// Facade: androidx SavedStateRegistry under a minified name; b_2 = SavedStateProvider (a = saveState).
package app.support2;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class f_2 {
    private f_2() {
    }

    @FunctionalInterface
    public interface b_2 extends SavedStateRegistry.SavedStateProvider {
        Bundle a();

        @Override
        default Bundle saveState() {
            return a();
        }
    }
}
