// Facade: kotlin.jvm.internal.StringCompanionObject under the minified name ka.J_2 (a = INSTANCE).
package ka;

public final class J_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }
}
