/*
 * Connects the four fields of VolunteerPermissionsActivity to views under a given root view by
 * resource id, and sets them back to null in unbind.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerPermissionsActivity_ViewBinding implements Unbinder {
    private VolunteerPermissionsActivity target;

    public VolunteerPermissionsActivity_ViewBinding(VolunteerPermissionsActivity target, View view) {
        this.target = target;
        // Each lookup names the field and the expected class, so a missing or wrongly typed view
        // can be reported against the right field.
        target.headerTextView = Utils.findRequiredViewAsType(view, R.id.header, "field 'headerTextView'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        target.giveAccessButton = Utils.findRequiredViewAsType(view, R.id.button, "field 'giveAccessButton'", Button.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields, so a repeated unbind call returns at the null
        // check.
        VolunteerPermissionsActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.headerTextView = null;
        target.textView = null;
        target.giveAccessButton = null;
        target.imageView = null;
    }
}
