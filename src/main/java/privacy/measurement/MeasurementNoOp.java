/*
 * Holds one static method that does nothing and returns immediately.
 */
package privacy.measurement;

public abstract class MeasurementNoOp {
    public static void noOp() { }
}
