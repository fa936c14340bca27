package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a d5.f_2 pool so that every released object is reset, and Poolable objects get their
 * recycled flag updated.
 */
public abstract class ObjectPools {

    // Leaves released objects untouched.
    private static final Resetter NOOP_RESETTER = new Resetter() {
        public void reset(Object object) {
        }
    };

    private static d5.d_2 wrapWithNoopResetter(d5.d_2 pool, Factory factory) {
        return wrapPool(pool, factory, getNoopResetter());
    }

    private static d5.d_2 wrapPool(d5.d_2 pool, Factory factory, Resetter resetter) {
        return new ObjectPools.ResettingPool(pool, factory, resetter);
    }

    private static Resetter getNoopResetter() {
        return NOOP_RESETTER;
    }

    public static d5.d_2 createPool(int maxPoolSize, Factory factory) {
        return wrapWithNoopResetter(new d5.f_2(maxPoolSize), factory);
    }

    public static d5.d_2 createDefaultListPool() {
        return createListPool(20);
    }

    public static d5.d_2 createListPool(int maxPoolSize) {
        return wrapPool(new d5.f_2(maxPoolSize), new Factory() {
            public List create() {
                return new ArrayList();
            }
        }, new Resetter() {
            // Lists are cleared on release, so a list taken from the pool starts empty.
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

    private static final class ResettingPool implements d5.d_2 {

        private final d5.d_2 pool;
        private final Factory factory;
        private final Resetter resetter;

        ResettingPool(d5.d_2 pool, Factory factory, Resetter resetter) {
            super();
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Marks a Poolable as recycled before the reset, so throwIfRecycled reports any use after
         * release.
         */
        public boolean a(Object instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setRecycled(true);
            }

            // The reset runs even if the inner pool then rejects the instance.
            this.resetter.reset(instance);
            return this.pool.a(instance);
        }

        public Object b() {
            Object result = this.pool.b();
            // An empty pool falls back to the factory. The creation is logged only when verbose
            // logging (level 2) is enabled for the "FactoryPools" tag.
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String message = "Created new " + result.getClass();
                    Log.v("FactoryPools", message);
                }
            }

            // The flag is cleared for both reused and newly created objects, so each one starts
            // usable.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setRecycled(false);
            }

            return result;
        }
    }

}
