package com.dradario.ui.volunteer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.events.EmptyResult;

import com.dradario.dradario.R;

import jm.g_2;

/** Heart button with two circles that pulse out from behind it (view_heart_button). */
public class HeartButton extends FrameLayout {

    View circleOne;
    View circleTwo;
    ImageButton button;

    public HeartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_heart_button, this);
        new HeartButton_ViewBinding(this, this);
    }

    public g_2<EmptyResult> heartClicks() {
        return pl.RxView.clicks(button).m0(ignored -> EmptyResult.INSTANCE);
    }

    /** Both circles grow from the heart and fade out, the second one after the first. */
    public void animateHeart() {
        pulse(circleOne, 0);
        pulse(circleTwo, 300);
    }

    /** Stops the pulse and puts the circles back behind the heart. */
    public void reset() {
        for (View circle : new View[] {circleOne, circleTwo}) {
            circle.animate().cancel();
            circle.setScaleX(1f);
            circle.setScaleY(1f);
            circle.setAlpha(0f);
        }
    }

    private static void pulse(View circle, long delay) {
        circle.setScaleX(1f);
        circle.setScaleY(1f);
        circle.setAlpha(1f);
        circle.animate().scaleX(2f).scaleY(2f).alpha(0f).setStartDelay(delay).setDuration(900);
    }
}
