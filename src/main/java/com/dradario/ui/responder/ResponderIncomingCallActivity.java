/*
 * Runs a responder's incoming call screen, which starts the ringer, vibrator and sound at the end
 * of onCreate and shows the organization name and logo from the view model. The decline and accept
 * chains stop the ringer and vibrator before they send their input to the view model. A mobile
 * call notification id opens SightedCallActivity and finishes this screen. A call-ended signal
 * stops the alerts and finishes it.
 */
package com.dradario.ui.responder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.libs.BasePresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.call.CallRinger;
import com.dradario.libs.call.CallVibrator;
import com.dradario.libs.rx.Signal;
import com.dradario.libs.rx.transformers.SchedulerTransformers;
import com.dradario.networking.ImageLoader;
import com.dradario.ui.volunteer.SightedCallActivity;

import app.util.SoundPlayer;
import app.core.viewmodel.ResponderIncomingCallViewModel;

public class ResponderIncomingCallActivity extends BasePresenterActivity<ResponderIncomingCallViewModel> {

  /**
   * ringer and imageLoader are not assigned in this class; component().inject(this) runs in
   * onCreate before their first use there.
   */
  CallRinger ringer;

  ImageLoader imageLoader;

  @BindView(R.id.organizationNameTextView)
  TextView organizationNameText;

  @BindView(R.id.organizationLogoImageView)
  ImageView organizationLogoView;

  @BindView(R.id.declineButton)
  ImageButton declineButton;

  @BindView(R.id.acceptButton)
  ImageButton acceptButton;

  private CallVibrator vibrator;
  private SoundPlayer soundPlayer;

  private void openSightedCallScreen(int callId) {
    Intent sightedCallActivityIntent =
        new Intent(this, SightedCallActivity.class).putExtra(
            "com.dradario.intent.mobilecall_notification_id", callId);
    startActivity(sightedCallActivityIntent);
    // finish() removes the incoming call screen, so going back from the sighted call does not
    // return to it.
    finish();
  }

  private void stopRinging(Object o) {
    ringer.stop();
  }

  /**
   * Despite its name, this only stops the vibrator; stopRinging, earlier in the same chain, stops
   * the ringer.
   */
  private void dismissCallNotification(Object o) {
    vibrator.stop();
  }

  private void declineCall(Object o) {
    viewModel.inputs.declineCall();
  }

  private void dismissCallNotificationOnAccept(Object o) {
    vibrator.stop();
  }

  private void acceptCall(Object o) {
    viewModel.inputs.acceptCall();
  }

  private void showOrganization(ResponderIncomingCallViewModel.Organization organization) {
    imageLoader.load(
        this,
        organization.logoUrl,
        organizationLogoView,
        organization.placeholder);
  }

  private void closeOnCallEnded(Signal signal) {
    // The ringer and vibrator are stopped before finish so neither keeps going after the screen
    // closes; the sound player is stopped in onPause.
    ringer.stop();
    vibrator.stop();
    finish();
  }

  private ResponderIncomingCallViewModel createViewModel() {
    return new ResponderIncomingCallViewModel(environment());
  }

  @Override
  protected PresenterFactory<ResponderIncomingCallViewModel> createViewModelFactory() {
    return this::createViewModel;
  }

  @Override
  public void onCallCancelled() {
    // Cancelling reports a decline to the view model and silences the ringer and vibrator without
    // finishing the activity.
    viewModel.inputs.declineCall();
    ringer.stop();
    vibrator.stop();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_responder_incoming_call);
    ButterKnife.bind(this);

    component().inject(this);

    vibrator = new CallVibrator(this);
    soundPlayer = new SoundPlayer(this, 3);

    // Handlers are referenced in the order ringer, vibrator, view model input, so the alerts stop
    // before the decline is sent.
    e.f.a.c.a.a(declineButton)
        .s(bindToLifecycle())
        .L(this::stopRinging)
        .L(this::dismissCallNotification)
        .H0(this::declineCall);
    e.f.a.c.a.a(acceptButton)
        .s(bindToLifecycle())
        .L(this::stopRinging)
        .L(this::dismissCallNotificationOnAccept)
        .H0(this::acceptCall);

    viewModel.outputs.organizationName()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(e.f.a.d.d_2.d(organizationNameText));

    viewModel.outputs.organization()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::showOrganization);

    // The lambda negates the loading flag, so true while loading reaches the consumers built from
    // both buttons as false.
    viewModel.outputs.isLoading()
        .h0((disabled) -> !disabled)
        .s(SchedulerTransformers.observeOnMain())
        .L(e.f.a.c.a.b(declineButton))
        .L(e.f.a.c.a.b(acceptButton))
        .G0();

    viewModel.outputs.mobileCallNotificationId()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::openSightedCallScreen);

    viewModel.outputs.callEnded()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::closeOnCallEnded);

    // The alerts start only after every subscription is in place, so a decline, an accept or a
    // call end can stop them.
    ringer.start();
    vibrator.start();
    soundPlayer.play();
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Pausing stops the sound player alone; the ringer and vibrator are stopped by the button
    // chains, onCallCancelled and closeOnCallEnded.
    soundPlayer.stop();
  }

  @Override
  protected c.h.l.d_2<Integer, Integer> getActivityTransitionAnimations() {
    // Supplies R.anim.fade_in and R.anim.fade_out, in that order, to c.h.l.d_2.a.
    return c.h.l.d_2.a(R.anim.fade_in, R.anim.fade_out);
  }
}
