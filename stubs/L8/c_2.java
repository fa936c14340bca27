// Facade: an older minified name of RxBinding's RxSeekBar for RxJava 3 (a = changes, whose m1 = skipInitialValue), handing on to RxBinding 2 through pl.RxView.v3.
package L8;

import android.widget.SeekBar;

public final class c_2 {
    private c_2() {
    }

    public static Changes a(SeekBar view) {
        return new Changes(view);
    }

    /** The progress of the bar: its current value on subscribe, then every change. */
    public static final class Changes extends a9.g_2<Integer> {
        private final SeekBar view;

        Changes(SeekBar view) {
            this.view = view;
        }

        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Integer> observer) {
            pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxSeekBar.changes(view)).subscribe(observer);
        }

        /** The changes without the value at subscription. */
        public a9.g_2<Integer> m1() {
            return a9.g_2.of(pl.RxView.v3(com.jakewharton.rxbinding2.widget.RxSeekBar.changes(view).skipInitialValue()));
        }
    }
}
