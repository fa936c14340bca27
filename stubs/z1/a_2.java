// Facade: two library classes under the minified name z1.a_2: androidx.compose.material.icons.Icons.AutoMirrored.Filled (a = INSTANCE) and butterknife.internal.Utils (c = findRequiredViewAsType).
package z1;

import android.view.View;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    public static final Icons.AutoMirrored.Filled a = Icons.AutoMirrored.Filled.INSTANCE;

    private a_2() {
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
