// Facade: minified Guava Optional (same class as ll.Optional).
package ll;

public class a_2<T> extends Optional<T> {
    a_2(com.google.common.base.Optional<T> value) {
        super(value);
    }

    /** absent */
    public static <T> a_2<T> a() {
        return Optional.a();
    }

    /** of */
    public static <T> a_2<T> e(T reference) {
        return Optional.e(reference);
    }

    /** fromNullable */
    public static <T> a_2<T> f(T reference) {
        return Optional.f(reference);
    }
}
