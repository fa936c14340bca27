// Facade: kotlin.Unit under the minified name W9.x_2; a is the real kotlin.Unit.
package W9;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
