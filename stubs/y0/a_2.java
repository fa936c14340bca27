// Facade: minified butterknife.internal.Utils, handing on to the real ButterKnife runtime.
package y0;

import android.view.View;
import butterknife.internal.Utils;

public final class a_2 {
    private a_2() {}

    /** findRequiredView */
    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType */
    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
