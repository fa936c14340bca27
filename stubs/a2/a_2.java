// Facade: androidx.compose.material.icons.automirrored.filled.ArrowBackKt under the minified name a2.a_2 (a = getArrowBack).
package a2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    public static ImageVector a(Icons.AutoMirrored.Filled icons) {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(icons);
    }
}
