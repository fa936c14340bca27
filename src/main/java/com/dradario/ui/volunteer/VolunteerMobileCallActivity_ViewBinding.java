/*
 * Connects the fields of VolunteerMobileCallActivity to views under a given root view by resource
 * id, and clears them in unbind. Binding must finish before onCreate subscribes to streams that
 * write to these views.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerMobileCallActivity_ViewBinding implements Unbinder {
    private VolunteerMobileCallActivity target;

    public VolunteerMobileCallActivity_ViewBinding(VolunteerMobileCallActivity target, View view) {
        this.target = target;
        // The field name travels with each id and expected class, so a failed lookup can be
        // attributed to the field.
        target.cancelButton = Utils.a(view, R.id.cancel_button, "field 'cancelButton'", ImageButton.class);
        target.torchButton = Utils.a(view, R.id.button_torch_toggle, "field 'torchButton'", ImageButton.class);
        target.videoContainer = Utils.a(view, R.id.video_container, "field 'videoContainer'", ViewGroup.class);
        target.bviBackgroundedAppText = Utils.a(view, R.id.bvi_app_state_text, "field 'bviBackgroundedAppText'",
                TextView.class);
        // The loading indicator is only needed as a View, so no type is given.
        target.loadingIndicator = Utils.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    }

    @Override
    public void unbind() {
        // this.target is cleared first, so calling unbind twice returns at the null check.
        VolunteerMobileCallActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.cancelButton = null;
        target.torchButton = null;
        target.videoContainer = null;
        target.bviBackgroundedAppText = null;
        target.loadingIndicator = null;
    }
}
