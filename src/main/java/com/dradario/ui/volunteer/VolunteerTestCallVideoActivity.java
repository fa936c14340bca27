/*
 * Plays an example call video to a volunteer and cancels each notification id that the
 * EmptySelectionViewModel emits. onCreate builds an ExoPlayer inside a VideoPlayerHolder and
 * attaches it to the player view. It then loads one remote video and lets the holder's loading
 * state toggle the loading indicator. onPause stops playback, and onDestroy releases the player.
 */
package com.dradario.ui.volunteer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.TestCallVideoBinding;
import app.notifications.NotificationDisplay;
import app.onboarding.EmptySelectionViewModel;
import app.calvonex.TransformerFactory;
import video.VideoPlayerHolder;
import app.visibility.VisibilityConsumers;

import com.dradario.dradario.R;

import androidx.media3.common.MediaItem;

public class VolunteerTestCallVideoActivity extends BaseActivity {

    TestCallVideoBinding binding;
    /** The views by the names its ButterKnife binding gives them. */
    androidx.media3.ui.PlayerView videoPlayerView;
    android.view.View loadingIndicator;
    NotificationDisplay notificationDisplay;
    private VideoPlayerHolder playerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TestCallVideoBinding.inflate(LayoutInflater.from(this));
        getActivityComponent().inject(this);
        setContentView(binding.getRoot());

        // Keeps the screen awake for as long as this activity's window is shown, not only while
        // the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorDarkLight));

        ((EmptySelectionViewModel) presenter).emptySelection.getNotificationIds()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(id -> notificationDisplay.cancelNotification((Integer) id));

        playerHolder = new VideoPlayerHolder(
                new ExoPlayer.Builder(this).build()
        );
        binding.videoPlayer.setPlayer(playerHolder.getPlayer());
        binding.videoPlayer.hideController();

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(
                "https://assets.helpline.example/app/example_call_new.mp4"
        ));
        playerHolder.getPlayer().setMediaItem(mediaItem);
        playerHolder.getPlayer().prepare();
        // Prepared and set to play when ready, so playback starts by itself once enough media has
        // buffered.
        playerHolder.getPlayer().setPlayWhenReady(true);

        playerHolder.getLoadingState()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(VisibilityConsumers.create(binding.loadingIndicator));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player built in onCreate, once for each activity instance.
        playerHolder.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This only pauses: the player keeps its media and position, and nothing in this class
        // turns play-when-ready back on.
        playerHolder.getPlayer().setPlayWhenReady(false);
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return this::createViewModel;
    }

    private EmptySelectionViewModel createViewModel() {
        return new EmptySelectionViewModel(getScreenComponent());
    }
}
