// Facade: minified name of RxLifecycle's RxAppCompatActivity (d = bindToLifecycle), handing on to com.trello.rxlifecycle4.components.support.RxAppCompatActivity.
package bm;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class a_2 extends RxAppCompatActivity {
    public final <T> LifecycleTransformer<T> d() {
        return bindToLifecycle();
    }
}
