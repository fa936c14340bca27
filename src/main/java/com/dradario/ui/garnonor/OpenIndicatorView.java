/*
 * Builds its row in code from one 12dp icon view, a 15sp title and a 15sp detail text, centred
 * vertically and focusable as a single element. Its look depends on two values, an IndicatorState
 * and an optional extra text. setState and setExtraText each store their value and rerun
 * updateText, the one place that reads both, so the icon, texts and content description reflect
 * the latest pair. The other setters change only the title view, and updateText does not reapply
 * them.
 */
package com.dradario.ui.garnonor;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.onboarding.IndicatorState;
import app.util.DimensionUtils;

/**
 * Shows an open-state indicator: a coloured dot, a title and optional extra text.
 */

public class OpenIndicatorView extends LinearLayout {

    private View icon;
    private TextView titleView;
    private TextView detailView;
    private String extraText;
    /**
     * Starts at OPEN so that the updateText call made from the constructor has a state to draw
     * before any setter runs.
     */
    private IndicatorState state = IndicatorState.OPEN;

    public OpenIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        icon = new View(context);
        // The icon is a square 12dp view with an 8dp gap after it, and its colour comes only from
        // the state's background resource.
        int size = DimensionUtils.dpToPx(12, context);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.setMarginEnd(DimensionUtils.dpToPx(8, context));
        addView(icon, layoutParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        detailView = new TextView(context);
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DimensionUtils.dpToPx(8, getContext());
        addView(detailView, params);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);

        updateText();
    }

    private void updateText() {
        String title = getResources().getString(state.getTitleRes());
        icon.setBackgroundResource(state.getBackgroundRes());
        // The content description keeps the extra text in every state. For example, title "Open"
        // with extra "closes soon" reads "Open, closes soon", even where the visible detail is
        // cleared below.
        if (extraText != null) {
            setContentDescription(String.format("%1$s, %2$s", title, extraText));
        } else {
            setContentDescription(title);
        }
        // Outside opening hours the detail view is emptied but extraText is kept, so moving to
        // another state shows the text again without another setExtraText call.
        if (extraText != null && state != IndicatorState.OUTSIDE_OPENING_HOURS) {
            detailView.setText(extraText);
        } else {
            detailView.setText(null);
        }
        titleView.setText(title);
    }

    public void setBold(boolean isBold) {
        titleView.setTypeface(titleView.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setExtraText(String text) {
        this.extraText = text;
        updateText();
    }

    /**
     * Hides only the title. With GONE the detail text moves up beside the icon, and both stay
     * visible.
     */
    public void setHideText(boolean hide) {
        titleView.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setState(IndicatorState state) {
        this.state = state;
        updateText();
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }
}
