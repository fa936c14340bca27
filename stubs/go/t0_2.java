// Facade: kotlin.collections.MapsKt under the minified name go.t0_2 (l = mapOf(pairs)).
package go;

import java.util.Map;

/**
 * Unlike mapOf, which takes kotlin.Pair values, l takes fo.o_2 pairs and converts each with
 * toPair.
 */
public final class t0_2 {
    private t0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> l(fo.o_2<? extends K, ? extends V>... pairs) {
        @SuppressWarnings("unchecked")
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            @SuppressWarnings("unchecked")
            kotlin.Pair<K, V> p = (kotlin.Pair<K, V>) pairs[i].toPair();
            real[i] = p;
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
