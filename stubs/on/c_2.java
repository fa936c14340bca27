// Facade: minified name of RxKotlin 3 ObservablesKt (a = withLatestFrom into pairs).
package on;

import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.Pair;

public final class c_2 {
    private c_2() {
    }

    public static <T, U> jm.g_2<Pair<T, U>> a(io.reactivex.rxjava3.core.Observable<T> source, ObservableSource<U> other) {
        return jm.Observable.of(io.reactivex.rxjava3.kotlin.ObservablesKt.withLatestFrom(source, other));
    }
}
