// Facade: minified name of RxBinding's TextViewEditorActionEvent (a = actionId), holding RxBinding 2's event.
package ql;

import android.view.KeyEvent;
import android.widget.TextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

public final class f_2 {
    private final TextViewEditorActionEvent event;

    f_2(TextViewEditorActionEvent event) {
        this.event = event;
    }

    public TextView view() {
        return event.view();
    }

    public int a() {
        return event.actionId();
    }

    public int actionId() {
        return event.actionId();
    }

    public KeyEvent keyEvent() {
        return event.keyEvent();
    }
}
