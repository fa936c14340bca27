/*
 * Assigns OpeningHourDayView's dayText and timeContainer from the given view root by id,
 * requesting TextView and ViewGroup types; unbind leaves both fields set.
 */
package com.dradario.ui.garnonor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;

public class OpeningHourDayView_ViewBinding implements Unbinder {
    public OpeningHourDayView_ViewBinding(OpeningHourDayView target, View view) {
        target.dayText = ViewFinder.findRequiredViewAsType(view, R.id.day_text, "field 'dayText'", TextView.class);
        target.timeContainer = ViewFinder.findRequiredViewAsType(view, R.id.time_container, "field 'timeContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
