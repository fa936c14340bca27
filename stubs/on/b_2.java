// Facade: minified name of RxKotlin 3 Observables (a = combineLatest of two, b = of three); the same class as on.Observables.
package on;

import io.reactivex.rxjava3.core.ObservableSource;
import kotlin.Pair;

public final class b_2 extends Observables {
    private b_2() {
    }

    public static final class a_5 {
        private a_5() {
        }

        public static <T1, T2> jm.g_2<Pair<T1, T2>> a(ObservableSource<T1> a, ObservableSource<T2> b) {
            return combineLatest(a, b);
        }
    }
}
