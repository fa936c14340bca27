// Facade: kotlin.collections.SetsKt under the placeholder name go.Lists (setOf(array)).
package go;

import java.util.Set;

public final class Lists {
    private Lists() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
