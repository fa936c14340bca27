/*
 * Builds pools on Pools.SynchronizedPool that create objects on demand through a Factory and run a
 * Resetter on each returned object. ResettingPool does the work: acquire takes a pooled object or
 * makes a new one, release resets it and offers it to the inner pool, and for Poolable objects
 * both steps set the StateVerifier flag that guards use after release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a Pools.SynchronizedPool so that every released object is reset, and Poolable objects get their
 * recycled flag updated.
 */
public abstract class ObjectPools {

    // Leaves released objects untouched.
    private static final Resetter NOOP_RESETTER = new Resetter() {
        public void reset(Object object) {
        }
    };

    private static Pools.Pool wrapWithNoopResetter(Pools.Pool pool, Factory factory) {
        return wrapPool(pool, factory, getNoopResetter());
    }

    private static Pools.Pool wrapPool(Pools.Pool pool, Factory factory, Resetter resetter) {
        return new ObjectPools.ResettingPool(pool, factory, resetter);
    }

    private static Resetter getNoopResetter() {
        return NOOP_RESETTER;
    }

    /**
     * Released objects are kept as they are; maxPoolSize caps how many idle objects are held.
     */
    public static Pools.Pool createPool(int maxPoolSize, Factory factory) {
        return wrapWithNoopResetter(new Pools.SynchronizedPool(maxPoolSize), factory);
    }

    /**
     * List pool holding at most 20 idle lists.
     */
    public static Pools.Pool createDefaultListPool() {
        return createListPool(20);
    }

    public static Pools.Pool createListPool(int maxPoolSize) {
        return wrapPool(new Pools.SynchronizedPool(maxPoolSize), new Factory() {
            public List create() {
                return new ArrayList();
            }
        }, new Resetter() {
            // Cleared on release so the next acquire gets an empty list.
            public void reset(Object object) {
                ((List) object).clear();
            }
        });
    }

    public interface Poolable {
        StateVerifier getPoolState();
    }

    public interface Resetter {
        void reset(Object object);
    }

    public interface Factory {
        Object create();
    }

    private static final class ResettingPool implements Pools.Pool {

        private final Pools.Pool pool;
        private final Factory factory;
        private final Resetter resetter;

        ResettingPool(Pools.Pool pool, Factory factory, Resetter resetter) {
            super();
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Marks and resets the object even when the full inner pool drops it and release returns
         * false; SynchronizedPool throws if the same instance is already pooled.
         */
        public boolean release(Object instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setRecycled(true);
            }

            this.resetter.reset(instance);
            return this.pool.release(instance);
        }

        public Object acquire() {
            Object result = this.pool.acquire();
            // An empty pool yields null, so the factory makes a fresh object, logged under the
            // FactoryPools tag at verbose level.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String message = "Created new " + result.getClass();
                    Log.v("FactoryPools", message);
                }
            }

            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setRecycled(false);
            }

            return result;
        }
    }

}
