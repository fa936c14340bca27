// Facade: minified Guava ImmutableList (z = copyOf).
package com.google.common.collect;

import java.util.Collection;

public final class y_2 {
    private y_2() {}

    /** copyOf */
    public static <E> ImmutableList<E> z(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    /** copyOf */
    public static <E> ImmutableList<E> z(E[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
