// Facade: Guava's com.google.common.base.Optional under the minified package ll (ll.a_2 is the same class); hands on to Guava.
package ll;

public class Optional<T> {
    final com.google.common.base.Optional<T> value;

    Optional(com.google.common.base.Optional<T> value) {
        this.value = value;
    }

    /** absent */
    public static <T> a_2<T> a() {
        return new a_2<>(com.google.common.base.Optional.absent());
    }

    /** of */
    public static <T> a_2<T> e(T reference) {
        return new a_2<>(com.google.common.base.Optional.of(reference));
    }

    /** fromNullable */
    public static <T> a_2<T> f(T reference) {
        return new a_2<>(com.google.common.base.Optional.fromNullable(reference));
    }

    /** isPresent */
    public boolean d() {
        return value.isPresent();
    }

    /** get */
    public T b() {
        return value.get();
    }

    /** orNull */
    public T g() {
        return value.orNull();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && value.equals(((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
