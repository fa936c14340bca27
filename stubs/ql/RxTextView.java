// Facade: RxBinding's RxTextView for RxJava 3 under its minified package (editorActionEvents, textChanges, text); ql.c_2 extends it. Hands on to RxBinding 2 through pl.RxView.v3.
package ql;

import android.widget.TextView;
import io.reactivex.rxjava3.functions.Consumer;

public class RxTextView {
    RxTextView() {
    }

    public static jm.g_2<f_2> editorActionEvents(TextView view) {
        return pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxTextView.editorActionEvents(view)).m0(f_2::new);
    }

    public static jm.g_2<CharSequence> textChanges(TextView view) {
        return pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(view));
    }

    public static Consumer<CharSequence> text(TextView view) {
        io.reactivex.functions.Consumer<? super CharSequence> action = com.jakewharton.rxbinding2.widget.RxTextView.text(view);
        return action::accept;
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
