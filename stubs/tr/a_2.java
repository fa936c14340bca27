// Facade: minified name of Timber (timber.log.Timber): static d = d, e/b = e(message), c/f = e(throwable), q = tag; field a = the Forest; b_2 = Timber.Tree (l = log).
package tr;

import timber.log.Timber;

public final class a_2 {
    /** The Forest: a = d(message), c = e(throwable), d = e(throwable, message), i = i, q = tag. */
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void b(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void c(Throwable t) {
        Timber.e(t);
    }

    public static void f(Throwable t) {
        Timber.e(t);
    }

    public static Timber.Tree q(String tag) {
        return Timber.tag(tag);
    }

    public static final class a_3 {
        a_3() {
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void c(Throwable t) {
            Timber.e(t);
        }

        public void d(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void i(String message, Object... args) {
            Timber.i(message, args);
        }

        public Timber.Tree q(String tag) {
            return Timber.tag(tag);
        }
    }

    /** Timber.Tree with its log method under the minified name l. */
    public abstract static class b_2 extends Timber.Tree {
        protected abstract void l(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            l(priority, tag, message, t);
        }
    }
}
