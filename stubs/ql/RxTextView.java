// Facade: RxBinding's RxTextView for RxJava 3 under its minified package (editorActionEvents, textChanges, text). Hands on to RxBinding 2 through pl.RxView.v3.
package ql;

import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import io.reactivex.rxjava3.functions.Consumer;

public final class RxTextView {
    private RxTextView() {
    }

    public static jm.g_2<TextViewEditorActionEvent> editorActionEvents(TextView view) {
        return pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxTextView.editorActionEvents(view));
    }

    public static jm.g_2<CharSequence> textChanges(TextView view) {
        return pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(view));
    }

    public static Consumer<CharSequence> text(TextView view) {
        io.reactivex.functions.Consumer<? super CharSequence> action = com.jakewharton.rxbinding2.widget.RxTextView.text(view);
        return action::accept;
    }
}
