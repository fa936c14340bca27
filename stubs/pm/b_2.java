// Facade: minified name of RxJava 3 BiFunction (apply keeps its name).
package pm;

@FunctionalInterface
public interface b_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
