// Facade: one minified name for two library classes: butterknife.internal.Utils (c) and Icons.AutoMirrored.Filled (a).
package z1;

import android.view.View;
import androidx.compose.material.icons.Icons;
import butterknife.internal.Utils;

public final class a_2 {
    private a_2() {}

    /** Icons.AutoMirrored.Filled */
    public static final Icons.AutoMirrored.Filled a = Icons.AutoMirrored.Filled.INSTANCE;

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
