/*
 * Tracks whether a pooled object has been released so its methods can call throwIfRecycled and
 * fail with IllegalStateException afterwards; ObjectPools sets the flag on acquire and release.
 */
package app.pool;

public abstract class StateVerifier {

    private StateVerifier() {
    }

    public abstract void throwIfRecycled();

    abstract void setRecycled(boolean isRecycled);

    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    private static class DefaultStateVerifier extends StateVerifier {

        /**
         * Volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean isReleased;

        DefaultStateVerifier() {
            super();
        }

        @Override
        public void setRecycled(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfRecycled() {
            if (this.isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
