// Facade: kotlin.collections.SetsKt under the minified name yg.k_2 (g = setOf(elements)).
package yg;

import java.util.Set;

public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static <T> Set<T> g(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
