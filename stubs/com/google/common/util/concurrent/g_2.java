// Facade: minified Guava Uninterruptibles (a = getUninterruptibly).
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class g_2 {
    private g_2() {
    }

    /** getUninterruptibly */
    public static Object a(Future<?> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
