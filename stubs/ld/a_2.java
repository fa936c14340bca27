// Facade: an older minified name of RxLifecycle's RxAppCompatActivity (t = bindToLifecycle), handing on to com.trello.rxlifecycle4.components.support.RxAppCompatActivity.
package ld;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

public abstract class a_2 extends RxAppCompatActivity {
    public final <T> LifecycleTransformer<T> t() {
        return bindToLifecycle();
    }
}
