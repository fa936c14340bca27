package com.dradario.ui.volunteer;

import android.view.View;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class VolunteerTestCallVideoActivity_ViewBinding implements Unbinder {
    public VolunteerTestCallVideoActivity_ViewBinding(VolunteerTestCallVideoActivity target, View view) {
        // video_player must be an ExoPlayer PlayerView. loading_indicator is bound as a plain
        // view, so any view type fits it.
        target.videoPlayerView = ViewFinder.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayerView'", PlayerView.class);
        target.loadingIndicator = ViewFinder.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    }
}
