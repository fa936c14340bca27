// Facade: minified name of RxLifecycle's RxFragment (a = lifecycle, u = bindUntilEvent), handing on to com.trello.rxlifecycle4.components.support.RxFragment.
package bm;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class b_2 extends RxFragment {
    public final jm.g_2<FragmentEvent> a() {
        return jm.Observable.of(lifecycle());
    }

    public final <T> LifecycleTransformer<T> u(FragmentEvent event) {
        return bindUntilEvent(event);
    }
}
