package app.support2;

public abstract class Failures {

    /**
     * Returns the ErrorFactory result for msg, typed as Void.
     */
    public final static Void fail(final String msg) {
        return ErrorFactory.create(msg);
    }
}
