// Facade: minified androidx.core.content.ContextCompat (a = checkSelfPermission, f = getMainExecutor).
package androidx.core.content;

import android.content.Context;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {}

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getMainExecutor */
    public static Executor f(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
