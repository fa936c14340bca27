// Facade: minified name of RxBinding's RxTextView for RxJava 3 (b = editorActionEvents, d/f = text, e = textChanges); the same class as ql.RxTextView.
package ql;

import android.widget.TextView;
import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 extends RxTextView {
    private c_2() {
    }

    public static jm.g_2<f_2> b(TextView view) {
        return editorActionEvents(view);
    }

    public static Consumer<CharSequence> d(TextView view) {
        return text(view);
    }

    public static jm.g_2<CharSequence> e(TextView view) {
        return textChanges(view);
    }

    public static Consumer<CharSequence> f(TextView view) {
        return text(view);
    }
}
