/*
 * Extends the base rating binding: the super constructor binds the parent's fields first, then
 * header and text are looked up by id in the same view root as TextView. No unbind override
 * exists, so the parent's unbind alone runs.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.TextView;

import views.ViewFinder;

import com.dradario.dradario.R;
import com.dradario.ui.common.RateMobileCallActivity_ViewBinding;

public class VolunteerRateMobileCallActivity_ViewBinding extends RateMobileCallActivity_ViewBinding {


    public VolunteerRateMobileCallActivity_ViewBinding(VolunteerRateMobileCallActivity target, View view) {
        super(target, view);
        target.header = ViewFinder.findRequiredViewAsType(view, R.id.header, "field 'header'", TextView.class);
        target.text = ViewFinder.findRequiredViewAsType(view, R.id.text, "field 'text'", TextView.class);
    }
}
