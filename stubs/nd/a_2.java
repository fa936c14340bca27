// Facade: an older minified name of RxLifecycle's bindToLifecycle for a LifecycleOwner (b), handing on to com.trello.rxlifecycle4's AndroidLifecycle.
package nd;

import androidx.lifecycle.LifecycleOwner;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

public final class a_2 {
    private a_2() {
    }

    public static <T> pd.g_2<T> b(io.reactivex.rxjava3.core.Observable<T> source, LifecycleOwner owner) {
        return pd.g_2.of(source.compose(AndroidLifecycle.createLifecycleProvider(owner).<T>bindToLifecycle()));
    }
}
