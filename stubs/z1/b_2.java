// Facade: androidx.compose.material.icons.Icons under the minified name z1.b_2 (a_2.a = Icons.Filled).
package z1;

import androidx.compose.material.icons.Icons;

public final class b_2 {
    private b_2() {
    }

    public static final class a_2 {
        public static final Icons.Filled a = Icons.Filled.INSTANCE;

        private a_2() {
        }
    }
}
