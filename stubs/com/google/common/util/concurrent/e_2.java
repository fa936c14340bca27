// Facade: minified Guava ListenableFuture (c = addListener; a Future), handing on to the real future and mapping its value.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class e_2<V> implements Future<V> {
    private final ListenableFuture<?> future;
    private final Function<Object, V> map;

    @SuppressWarnings("unchecked")
    public <S> e_2(ListenableFuture<S> future, Function<? super S, V> map) {
        this.future = future;
        this.map = value -> map.apply((S) value);
    }

    @Override
    public V get() throws ExecutionException, InterruptedException {
        // The map runs again on every get. An exception it throws reaches the caller as it is, not
        // wrapped in ExecutionException the way a failed future's own error would be.
        return map.apply(future.get());
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return map.apply(future.get(timeout, unit));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    /** addListener */
    public void c(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
