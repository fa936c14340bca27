// Facade: minified Guava MoreExecutors (a = directExecutor).
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {}

    /** directExecutor */
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
