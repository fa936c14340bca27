// Facade: minified androidx.core.util.Pools.SynchronizedPool, handing on to the real pool.
package d5;

import androidx.core.util.Pools;

public class f_2<T> implements d_2<T> {
    private final Pools.SynchronizedPool<T> pool;

    public f_2(int maxPoolSize) {
        pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public boolean a(T instance) {
        return pool.release(instance);
    }

    @Override
    public T b() {
        return pool.acquire();
    }
}
