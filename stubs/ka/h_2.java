// Facade: kotlin.jvm.internal.DefaultConstructorMarker under the minified name ka.h_2 (only ever passed as null).
package ka;

public final class h_2 {
    private h_2() {
    }
}
