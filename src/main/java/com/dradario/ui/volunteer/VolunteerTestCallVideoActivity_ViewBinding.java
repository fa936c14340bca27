/*
 * Binds VolunteerTestCallVideoActivity's media3 PlayerView and loading indicator by id from the
 * given root; unbind nulls both fields and the stored activity, and throws IllegalStateException
 * if called again.
 */
package com.dradario.ui.volunteer;

import android.view.View;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import androidx.media3.ui.PlayerView;

public class VolunteerTestCallVideoActivity_ViewBinding implements Unbinder {
    private VolunteerTestCallVideoActivity target;

    public VolunteerTestCallVideoActivity_ViewBinding(VolunteerTestCallVideoActivity target, View view) {
        this.target = target;
        // The player is requested as PlayerView; loadingIndicator is looked up as a plain View.
        target.videoPlayerView = ViewFinder.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayerView'", PlayerView.class);
        target.loadingIndicator = ViewFinder.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    }

    @Override
    public void unbind() {
        VolunteerTestCallVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.videoPlayerView = null;
        target.loadingIndicator = null;
    }
}
