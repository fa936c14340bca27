// Facade: RxKotlin 3 Observables (combineLatest into pairs and triples) under its minified package; on.b_2 extends it.
package on;

import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.Pair;
import kotlin.Triple;

public class Observables {
    Observables() {
    }

    public static <T1, T2> jm.g_2<Pair<T1, T2>> combineLatest(ObservableSource<T1> a, ObservableSource<T2> b) {
        return jm.Observable.of(io.reactivex.rxjava3.kotlin.Observables.INSTANCE.combineLatest(
                jm.Observable.<T1>of(a), jm.Observable.<T2>of(b)));
    }

    public static <T1, T2, T3> jm.g_2<Triple<T1, T2, T3>> combineLatest(ObservableSource<T1> a, ObservableSource<T2> b, ObservableSource<T3> c) {
        return jm.Observable.of(io.reactivex.rxjava3.kotlin.Observables.INSTANCE.combineLatest(
                jm.Observable.<T1>of(a), jm.Observable.<T2>of(b), jm.Observable.<T3>of(c)));
    }

    public static <T1, T2> jm.g_2<Pair<T1, T2>> a(ObservableSource<T1> a, ObservableSource<T2> b) {
        return combineLatest(a, b);
    }

    public static <T1, T2, T3> jm.g_2<Triple<T1, T2, T3>> b(ObservableSource<T1> a, ObservableSource<T2> b, ObservableSource<T3> c) {
        return combineLatest(a, b, c);
    }

    public static <T1, T2> jm.g_2<Pair<T1, T2>> c(ObservableSource<T1> a, ObservableSource<T2> b) {
        return combineLatest(a, b);
    }
}
