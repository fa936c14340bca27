// Facade: kotlin.collections.SetsKt under the minified name go.a1_2 (h = setOf(elements)).
package go;

import java.util.Set;

public final class a1_2 {
    private a1_2() {
    }

    @SafeVarargs
    public static <T> Set<T> h(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
