// Facade: androidx.savedstate.SavedStateRegistry under the minified name f_2 (in the app's package); b_2 is its SavedStateProvider (a = saveState).
package app.support2;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class f_2 {
    private f_2() {}

    /** SavedStateRegistry.SavedStateProvider; a = saveState. */
    public interface b_2 extends SavedStateRegistry.SavedStateProvider {
        Bundle a();

        @Override
        default Bundle saveState() {
            return a();
        }
    }
}
