package app.support2;

public abstract class Failures {

    /**
     * Throws an IllegalStateException with msg; never returns, though typed as Void.
     */
    public final static Void fail(final String msg) {
        throw new IllegalStateException(msg);
    }
}
