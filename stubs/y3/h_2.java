// Facade: androidx.compose.ui.res.StringResources_androidKt under the minified name y3.h_2 (a = stringResource).
package y3;

import androidx.compose.runtime.Composer;

public final class h_2 {
    private h_2() {
    }

    public static String a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }
}
