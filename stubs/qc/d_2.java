// Facade: an older minified name of RxBinding's VoidToUnit mapper (f = the instance).
package qc;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

public final class d_2 {
    public static final Function<Object, Unit> f = ol.VoidToUnit.INSTANCE;

    private d_2() {
    }
}
