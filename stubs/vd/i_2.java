// Facade: an older minified name of RxJava 3 Function (e = apply).
package vd;

@FunctionalInterface
public interface i_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    R e(T t);

    @Override
    default R apply(T t) {
        return e(t);
    }
}
