package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import util.Checks;
import util.ToStringHelpers;

public abstract class c_2 extends d_2 {

    // Registers a listener that reports the future's outcome to the callback on the given executor.
    public static void a(e_2 future, FutureCallback callback, Executor executor) {
        // The null check runs here, so a null callback fails at registration instead of later on
        // the executor thread.
        Checks.checkNotNull(callback);
        future.c(new a_2(future, callback), executor);
    }

    // Delivers the result or the failure of a completed future to its callback.
    private static final class a_2 implements Runnable {
        final FutureCallback x;
        final Future w;

        a_2(Future w, FutureCallback x) {
            this.w = w;
            this.x = x;
        }

        @Override // java.lang.Runnable
        public void run() {
            Object value;
            try {
                value = c_2.b(this.w);
            } catch (ExecutionException e) {
                this.x.onFailure(e.getCause());
                return;
            } catch (Throwable th) {
                this.x.onFailure(th);
                return;
            }
            // onSuccess is outside the try, so an exception it throws never reaches onFailure.
            this.x.onSuccess(value);
        }

        public String toString() {
            return ToStringHelpers.forObject(this).addValue(this.x).toString();
        }
    }

    public static Object b(Future future) throws ExecutionException {
        // Only a completed future is accepted; the message includes the future to aid diagnosis.
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return g_2.a(future);
    }
}
