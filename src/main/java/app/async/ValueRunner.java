/*
 * Declares a runner that takes a nested no-argument supplier and returns an object.
 */
package app.async;

public interface ValueRunner {

    Object runSupplier(ValueSupplier supplier);

    public interface ValueSupplier {
        Object provide();
    }
}
