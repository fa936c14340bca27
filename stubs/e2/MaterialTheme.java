// Facade: androidx.compose.material3.MaterialTheme under the short name e2.MaterialTheme; INSTANCE is the real object.
package e2;

public final class MaterialTheme {
    public static final androidx.compose.material3.MaterialTheme INSTANCE = androidx.compose.material3.MaterialTheme.INSTANCE;
    public static final int $stable = androidx.compose.material3.MaterialTheme.$stable;

    private MaterialTheme() {
    }
}
