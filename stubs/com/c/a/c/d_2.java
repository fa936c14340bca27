// Facade: minified name of RxBinding 2's RxTextView (c = textChangeEvents, each event's a = view; d = text), handing on to com.jakewharton.rxbinding2.
package com.c.a.c;

import android.widget.TextView;
import io.reactivex.functions.Consumer;

public final class d_2 {
    private d_2() {
    }

    public static io.reactivex.Observable<TextChange> c(TextView view) {
        return com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(view).map(TextChange::new);
    }

    public static Consumer<? super CharSequence> d(TextView view) {
        return com.jakewharton.rxbinding2.widget.RxTextView.text(view);
    }

    /** A text change event (a = view). */
    public static final class TextChange {
        private final com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent event;

        TextChange(com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent event) {
            this.event = event;
        }

        public TextView a() {
            return event.view();
        }
    }
}
