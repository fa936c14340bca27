/*
 * ErrorView variant that recolors both the header and the message to colorWhite, after the base
 * constructor has inflated and found them.
 */
package com.dradario.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.dradario.dradario.R;

public class LightErrorView extends ErrorView {
    public LightErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightTextColor();
    }

    private void applyLightTextColor() {
        messageText.setTextColor(getResources().getColor(R.color.colorWhite));
        headerText.setTextColor(getResources().getColor(R.color.colorWhite));
    }
}
