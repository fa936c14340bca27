// Facade: an older minified name of RxBinding's RxTextView for RxJava 3 (d = text).
package L8;

import android.widget.TextView;
import io.reactivex.rxjava3.functions.Consumer;

public final class d_2 {
    private d_2() {
    }

    public static Consumer<CharSequence> d(TextView view) {
        return ql.RxTextView.text(view);
    }
}
