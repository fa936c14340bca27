// Facade: androidx.compose.material3.MaterialTheme under the minified name e2.m4_2 (a = the real INSTANCE, b = $stable).
package e2;

public final class m4_2 {
    public static final androidx.compose.material3.MaterialTheme a = MaterialTheme.INSTANCE;
    public static final int b = MaterialTheme.$stable;

    private m4_2() {
    }
}
