// Facade: kotlin.Unit under the minified name u3.a_2; a is the real kotlin.Unit.
package u3;

public final class a_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private a_2() {
    }
}
