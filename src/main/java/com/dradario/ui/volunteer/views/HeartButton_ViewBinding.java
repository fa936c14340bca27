/*
 * Binds a HeartButton's two circle views and its ImageButton by id from the given root; unbind
 * nulls the three fields and the stored target once, and throws IllegalStateException on any
 * repeat call.
 */
package com.dradario.ui.volunteer.views;

import android.view.View;
import android.widget.ImageButton;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;

public class HeartButton_ViewBinding implements Unbinder {
    private HeartButton target;

    public HeartButton_ViewBinding(HeartButton target, View view) {
        this.target = target;
        target.circleOne = ViewFinder.findRequiredView(view, R.id.circle_one, "field 'circleOne'");
        target.circleTwo = ViewFinder.findRequiredView(view, R.id.circle_two, "field 'circleTwo'");
        target.button = ViewFinder.findRequiredViewAsType(view, R.id.button, "field 'button'", ImageButton.class);
    }

    @Override
    public void unbind() {
        HeartButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first turns any second unbind into the exception above.
        this.target = null;
        target.circleOne = null;
        target.circleTwo = null;
        target.button = null;
    }
}
