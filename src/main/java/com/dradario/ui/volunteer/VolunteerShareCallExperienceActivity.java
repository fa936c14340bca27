/*
 * Post-call screen where a volunteer can share the app or finish, driven by ToggleViewModel.
 * Heart, share and done clicks become retry, play and stop calls on the view model's toggles. The
 * view model answers through share and finish request streams, which open the share sheet or close
 * the screen. The tracker is injected in onCreate and switched on and off in onResume and onPause.
 */
package com.dradario.ui.volunteer;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.ShareCallExperienceBinding;
import app.events.EmptyResult;
import app.onboarding.ToggleViewModel;
import app.calvonex.TransformerFactory;
import tracking.ScreenTracker;
import app.util.IntentLauncher;

import com.dradario.model.UserType;

import pl.RxView;

public class VolunteerShareCallExperienceActivity extends BaseActivity {

    ScreenTracker tracker;
    ShareCallExperienceBinding binding;
    /** The views by the names its ButterKnife binding gives them. */
    com.dradario.ui.volunteer.views.HeartButton heartButton;
    android.widget.Button shareButton;
    android.widget.Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareCallExperienceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Injection sets tracker, which onResume and onPause then use.
        getActivityComponent().inject(this);

        // Each heart click goes to clearCallCard, which resets the heart button, and to
        // onRetryClicked, which asks the view model to retry.
        binding.heartButton.heartClicks()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .P(this::clearCallCard)
                .O0(this::onRetryClicked);

        RxView.clicks(binding.shareButton)
                .t(lifecycle())
                .O0(this::onPlayClicked);

        RxView.clicks(binding.doneButton)
                .t(lifecycle())
                .O0(this::onStopClicked);

        ((ToggleViewModel) presenter).toggleOutputs.getShareRequests()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(this::shareApp);

        ((ToggleViewModel) presenter).toggleOutputs.getFinishRequests()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(this::finishSharing);
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return this::createViewModel;
    }

    private ToggleViewModel createViewModel() {
        return new ToggleViewModel(getScreenComponent());
    }

    private void finishSharing(Object ignored) {
        finish();
    }

    private void onPlayClicked(Object ignored) {
        ((ToggleViewModel) presenter).toggles.play();
    }

    private void onStopClicked(Object ignored) {
        ((ToggleViewModel) presenter).toggles.stop();
    }

    private void onRetryClicked(Object ignored) {
        ((ToggleViewModel) presenter).toggles.retry();
    }

    private void clearCallCard(Object ignored) {
        binding.heartButton.reset();
    }

    /**
     * When the device is locked, sharing waits for the user to dismiss the keyguard. Only success
     * is handled, so a cancelled or failed dismissal shares nothing.
     */
    private void shareApp(Object ignored) {
        KeyguardManager keyguardManager = (((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)));
        if (keyguardManager.isKeyguardLocked()) {
            // Share again once the lock screen has been dismissed
            keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissSucceeded() {
                    // Calls shareApp again rather than sharing directly, so the lock state is
                    // checked once more before the text is shared.
                    retryShareAfterUnlock(VolunteerShareCallExperienceActivity.this, EmptyResult.INSTANCE);
                }
            });
        } else {
            // Unlocked path: shares the app link through IntentLauncher with the
            // share_app_post_call and SIGHTED arguments and null as the second argument.
            IntentLauncher.shareText(this, null, "https://helpline.example", "share_app_post_call", UserType.SIGHTED);
        }
    }

    private static void retryShareAfterUnlock(VolunteerShareCallExperienceActivity self, EmptyResult ignored) {
        self.shareApp(EmptyResult.INSTANCE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.setEnabled(true);
    }
}
