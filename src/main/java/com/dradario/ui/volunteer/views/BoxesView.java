/*
 * Builds a horizontal row of rounded text boxes that callers fill with addBox and clear with
 * removeAllBoxes.
 */
package com.dradario.ui.volunteer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dradario.ui.common.RoundedCornerBackgroundTextView;

/** Row of rounded text boxes, one per added word (the profile card's spoken languages). */
public class BoxesView extends LinearLayout {

    /**
     * Only the XML-inflation constructor exists, so the view cannot be built from a Context alone.
     */
    public BoxesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addBox(String text) {
        RoundedCornerBackgroundTextView box = new RoundedCornerBackgroundTextView(getContext());
        box.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 8 dp are converted to pixels for the current density. Every box gets this end
        // margin, including the last one.
        params.setMarginEnd(app.util.DimensionUtils.dpToPx(8, getContext()));
        addView(box, params);
    }

    public void removeAllBoxes() {
        removeAllViews();
    }
}
