package app.base;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Base of the plain screens that bind their streams to their own lifecycle: a stream composed with
 * lifecycleTransformer() ends at the matching lifecycle event (created in onCreate, it ends in
 * onDestroy).
 */
public abstract class BaseFragmentActivity extends RxAppCompatActivity {
    protected <T> LifecycleTransformer<T> lifecycleTransformer() {
        return bindToLifecycle();
    }
}
