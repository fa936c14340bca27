// Facade: minified Guava ListenableFuture (c = addListener), handing on to the real future and mapping its value.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class e_2<V> {
    private final ListenableFuture<?> future;
    private final Function<Object, V> map;

    @SuppressWarnings("unchecked")
    public <S> e_2(ListenableFuture<S> future, Function<? super S, V> map) {
        this.future = future;
        this.map = value -> map.apply((S) value);
    }

    public V get() throws ExecutionException, InterruptedException {
        return map.apply(future.get());
    }

    /** addListener */
    public void c(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
