/*
 * Inflates the activity-indicator layout into this TouchBlockingFrame when the view is built from
 * XML; it adds no other behavior of its own.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.TouchBlockingFrame;

import com.dradario.dradario.R;

public class ActivityIndicatorView extends TouchBlockingFrame {
    public ActivityIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockTouches();
    }

    /**
     * Despite its name, this only inflates R.layout.view_activity_indicator into this frame as a
     * child, from the constructor.
     */
    private void blockTouches() {
        inflate(getContext(), R.layout.view_activity_indicator, this);
    }
}
