// Facade: androidx.compose.material.icons.filled.CloseKt under the minified name b2.b_2 (a = getClose).
package b2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
    }

    public static ImageVector a(Icons.Filled icons) {
        return androidx.compose.material.icons.filled.CloseKt.getClose(icons);
    }
}
