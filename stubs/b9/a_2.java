// Facade: minified androidx.viewbinding.ViewBindings, handing on to the real class.
package b9;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {}

    /** findChildViewById */
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
