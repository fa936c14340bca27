// Facade: kotlin.Unit under the minified name fo.f0_2 (same class as fo.Unit); a is the real kotlin.Unit.
package fo;

public final class f0_2 extends Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private f0_2() {
    }
}
