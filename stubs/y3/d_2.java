// Facade: androidx.compose.ui.res.PainterResources_androidKt under the minified name y3.d_2 (c = painterResource).
package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class d_2 {
    private d_2() {
    }

    public static Painter c(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
