// Facade: minified butterknife.internal.Utils (c = findRequiredViewAsType); its users left are build-excluded ViewBindings.
package z1;

import android.view.View;
import butterknife.internal.Utils;

public final class a_2 {
    private a_2() {}

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
