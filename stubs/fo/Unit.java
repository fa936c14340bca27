// Facade: kotlin.Unit under the short name fo.Unit; INSTANCE is the real kotlin.Unit.
package fo;

public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    Unit() {
    }
}
