// Facade: androidx.compose.ui.res.VectorResources_androidKt under the minified name y3.i_2 (b = ImageVector.vectorResource).
package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class i_2 {
    private i_2() {
    }

    public static ImageVector b(ImageVector.Companion companion, int id, Composer composer, int changed) {
        return androidx.compose.ui.res.VectorResources_androidKt.vectorResource(companion, id, composer, changed);
    }
}
