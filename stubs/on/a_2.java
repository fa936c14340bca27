// Facade: minified name of RxKotlin 3 DisposableKt (a = addTo).
package on;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public final class a_2 {
    private a_2() {
    }

    public static <D extends Disposable> D a(D disposable, DisposableContainer container) {
        container.add(disposable);
        return disposable;
    }
}
