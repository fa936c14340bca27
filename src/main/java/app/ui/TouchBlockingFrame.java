/*
 * Frame layout whose own touch listener consumes every touch event it receives.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout that doesn't allow any touches to reach underlying views.
 */
public abstract class TouchBlockingFrame extends FrameLayout {

    public TouchBlockingFrame(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        blockTouches();
    }

    private void blockTouches() {
        // Returning true marks each event the frame receives as handled, so it is not passed on to
        // views behind the frame; child views still get dispatch first.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return true;
            }
        });
    }
}
