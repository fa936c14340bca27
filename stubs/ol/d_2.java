// Facade: minified name of RxBinding's VoidToUnit mapper (w = the instance: any value to kotlin.Unit).
package ol;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

public final class d_2 {
    public static final Function<Object, Unit> w = VoidToUnit.INSTANCE;

    private d_2() {
    }
}
