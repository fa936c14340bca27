// Facade: kotlin.Unit under the minified name ze.w_2; a is the real kotlin.Unit.
package ze;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
