/*
 * Runs the caller's side of a mobile call: it shows the outgoing video, a spoken status line and
 * dialogs, and passes cancels to the presenter. Each presenter stream is tied to the activity
 * lifecycle and handled on the main thread. Two shared values connect the streams: dialogVisible,
 * which stops a new dialog from opening over one already showing, and cancelRelay, whose emissions
 * cancel the call and end the click and disconnect streams. The screen leaves in one of three
 * ways: callClosed closes it, callEnded opens the rating screen, or a presenter error finishes it
 * once its alert is done.
 */
package com.dradario.ui.bvi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.helpers.ScreenWakeLock;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.CancelAction;
import com.dradario.libs.rx.operators.ClickOperator;
import com.dradario.libs.rx.transformers.CalvoNex;
import com.dradario.models.CallRole;
import com.dradario.models.MobileCall;
import com.dradario.presenters.CallSession.CallError;
import com.dradario.presenters.MobileCallPresenter;
import com.c.a.c.d_2;

import java.util.concurrent.TimeUnit;

public class BVIMobileCallActivity extends PresenterActivity<MobileCallPresenter> {

  @BindView(R.id.cancel_button)
  ImageButton cancelButton;

  @BindView(R.id.publisher_video_container)
  ViewGroup publisherVideoContainer;

  @BindView(R.id.call_status_text)
  TextView callStatusText;

  /**
   * Receives CancelAction.INSTANCE when the user confirms a cancel or closes an error dialog; each
   * emission calls cancelCall on the presenter and ends the streams that use
   * takeUntil(cancelRelay).
   */
  private final c.b.k.b_2<CancelAction> cancelRelay = c.b.k.b_2.a();
  /**
   * Set to true when either dialog opens and to false when it closes; created with false.
   */
  private final c.b.k.a_2<Boolean> dialogVisible = c.b.k.a_2.a(false);

  private ScreenWakeLock callController;
  @Override
  protected PresenterFactory<MobileCallPresenter> createPresenterFactory() {
    // The presenter is built from the call info given by getMobileCallInfo.
    return () -> new MobileCallPresenter(getMobileCallInfo());
  }

  @Override protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    setContentView(R.layout.activity_bvimobile_call);
    ButterKnife.bind(this);

    // The window flag keeps the screen on while this window is visible, and the wake lock below is
    // held only while the presenter reports a call in progress.
    getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    callController = new ScreenWakeLock(this);
      // Each true from callInProgress acquires the lock and each false releases it; onDestroy
      // releases it again so leaving mid-call does not keep it held.
      presenter.outputs.callInProgress()
              .filter(present -> present)
              .compose(this.bindToLifecycle())
              .compose(CalvoNex.observeOnMainThread())
              .subscribe(__ -> callController.acquire());
      presenter.outputs.callInProgress()
              .filter(present -> !present)
              .compose(this.bindToLifecycle())
              .compose(CalvoNex.observeOnMainThread())
              .subscribe(__ -> callController.release());

    // After preventDoubleClick, each button event switches to reading at most two values of
    // dialogVisible and lets only a false one through, so the confirm dialog opens only when no
    // dialog is marked visible; once a cancel is sent, the stream ends.
    com.c.a.b.a_2.a(cancelButton)
            .lift(ClickOperator.preventDoubleClick())
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .switchMap(__ -> dialogVisible.take(2))
            .filter(visible -> !visible)
            .takeUntil(cancelRelay)
            .subscribe(__ -> showCancelConfirmDialog());

    cancelRelay.compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> presenter.inputs.cancelCall());

    io.reactivex.Observable<View> videoAdded = presenter.outputs.publisherView()
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread());

    videoAdded.subscribe(publisherVideoContainer::addView);

    // Once the other party disconnects, an error dialog shows with the disconnected title, gated
    // by dialogVisible in the same way as the cancel button, and callErrors stops.
    io.reactivex.Observable<?> serverCallCancelled = presenter.outputs.otherPartyDisconnected();

    serverCallCancelled.compose(this.bindToLifecycle())
            .switchMap(__ -> dialogVisible.take(2))
            .filter(visible -> !visible)
            .takeUntil(cancelRelay)
            .map(error -> getString(R.string.mobile_call_other_part_disconnected_title))
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(this::showErrorDialog);

    presenter.sessionOutputs.sessionError()
            .map(__ -> getString(R.string.mobile_call_session_error))
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(this::showErrorDialog);

    // share lets the two filters below read one upstream subscription, and takeUntil stops these
    // errors after a disconnect so no second dialog follows the disconnected message.
    io.reactivex.Observable<CallError> callErrors = presenter.sessionOutputs.callErrors()
            .takeUntil(serverCallCancelled)
            .share();

    callErrors.filter(error -> error == CallError.UNKNOWN)
            .map(error -> getString(R.string.mobile_call_session_error))
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(this::showErrorDialog);

    // Both invite timeouts show a dialog: the volunteer timeout gets the volunteer message, and
    // the agent timeout gets the agent message.
    callErrors.filter(error -> error == CallError.INVITE_TIMEOUT_VOLUNTEER || error == CallError.INVITE_TIMEOUT_AGENT)
            .map(error -> error == CallError.INVITE_TIMEOUT_VOLUNTEER ? getString(R.string.mobile_call_invite_timeout_volunteer_error) : getString(R.string.mobile_call_invite_timeout_agent_error))
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(this::showErrorDialog);

    // Each presenter error shows an alert whose message comes from the error, with the general
    // unknown error text as fallback; once that alert's stream emits, the screen finishes, and
    // switchMap drops the wait for an earlier alert when a new error arrives.
    presenter.outputs.errors()
            .compose(CalvoNex.observeOnMainThread())
            .switchMap(error -> showAlert(null, error.describe(getString(
                    R.string.general_unknown_error), getResources()).message()))
            .compose(this.bindToLifecycle())
            .subscribe(__ -> finish());

    presenter.sessionOutputs.callClosed()
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.closeScreen());

    // A normal end opens the rating screen with the call's data; callClosed instead closes the
    // screen without rating.
    presenter.sessionOutputs.callEnded()
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(this::openRateCallScreen);

    // A volunteer call and an organization call get different wording; only the organization form
    // includes the organization name.
    io.reactivex.Observable<String> findingAgentStatus = presenter.outputs.searching()
            .map(details -> details.isVolunteerCall() ? getString(R.string.bvi_mobile_call_status_finding_volunteer) : getString(R.string.bvi_specialized_help_call_status_finding_agent, details.organizationName));
    io.reactivex.Observable<String> connectedStatus = presenter.outputs.connected()
            .map(details -> details.isVolunteerCall() ? getString(R.string.bvi_mobile_call_status_connected) : getString(R.string.bvi_specialized_help_call_status_connected));
    // Ten seconds after a finding status, the latest search details pick the still finding text.
    // It never appears if the call connects or a call error arrives first: finding at 0 s and
    // connected at 6 s shows no still finding text, while finding at 0 s with no connection shows
    // it at 10 s.
    io.reactivex.Observable<String> stillFindingAgentStatus = findingAgentStatus.delay(10, TimeUnit.SECONDS)
            .withLatestFrom(presenter.outputs.searching(), (__, details) -> details)
            .map(details -> details.isVolunteerCall() ? getString(R.string.bvi_mobile_call_status_still_finding_volunteer) : getString(R.string.bvi_specialized_help_call_status_still_finding_agent))
            .takeUntil(connectedStatus)
            .takeUntil(callErrors);

    // The please wait text shows only if no other status has arrived within one second; after
    // that, the merged status is whichever of the other three streams emitted last.
    io.reactivex.Observable<String> status =
            io.reactivex.Observable.merge(
                    io.reactivex.Observable
                            .just(getString(R.string.general_please_wait))
                            .delay(1, TimeUnit.SECONDS)
                            .takeUntil(findingAgentStatus)
                            .takeUntil(connectedStatus)
                            .takeUntil(stillFindingAgentStatus),
                    findingAgentStatus,
                    connectedStatus,
                    stillFindingAgentStatus);

    status.compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(d_2.d(callStatusText));

    // Each event from the status text announces that view's current text for accessibility, so
    // screen reader users hear every status change.
    d_2.c(callStatusText)
            .compose(this.bindToLifecycle())
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(event -> event.a().announceForAccessibility(
                    event.a().getText()));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The publisher view added from the presenter is removed here, so the container no longer
    // holds the video view after destruction.
    publisherVideoContainer.removeAllViews();
    callController.release();
  }

  @Override public void back() {
    // Back asks for confirmation instead of leaving, so the call cannot be dropped by accident.
    showCancelConfirmDialog();
  }

  @Override
  protected Pair<Integer, Integer> getExitAnimation() {
    return Pair.create(R.anim.stay, R.anim.slide_out_bottom);
  }

  private void openRateCallScreen(MobileCall callInfo) {
    startActivityWithTransition(new Intent(this, BVIRateMobileCallActivity.class)
            .putExtra("com.dradario.intent_mobile_call_id", callInfo.id)
            .putExtra("com.dradario.intent_organization", callInfo.organization)
            .putExtra("com.dradario.intent_call_role", CallRole.CALLER), R.anim.slide_in_right, R.anim.fade_out_slide_out_left);
    // Finishing takes the call screen off the back stack, so back from the rating screen does not
    // return to the ended call.
    finish();
  }

  private void showCancelConfirmDialog() {
    // The flag goes true before the dialog shows. Yes sends a cancel and resets the flag, No
    // dismisses and resets it, and dismissing the dialog resets it without cancelling.
    dialogVisible.onNext(true);
    new AlertDialog.Builder(this).setTitle(R.string.mobile_call_confirm_cancel_title)
            .setMessage(R.string.mobile_call_confirm_cancel_message)
            .setPositiveButton(R.string.general_yes, (__, ___) -> { cancelRelay.onNext(CancelAction.INSTANCE); dialogVisible.onNext(false); })
            .setNegativeButton(R.string.general_no, (dialog, ___) -> { dialog.dismiss(); dialogVisible.onNext(false); })
            .setOnCancelListener(dialog -> dialogVisible.onNext(false))
            .show();
  }

  /**
   * Closing this dialog in either way, by OK or by dismissing it, sends a cancel, so any error
   * shown here ends the call.
   */
  private void showErrorDialog(String message) {
    dialogVisible.onNext(true);
    new AlertDialog.Builder(this).setMessage(
            message)
            .setPositiveButton(R.string.general_ok, (__, ___) -> { cancelRelay.onNext(CancelAction.INSTANCE); dialogVisible.onNext(false); })
            .setOnCancelListener(dialog -> { cancelRelay.onNext(CancelAction.INSTANCE); dialogVisible.onNext(false); })
            .show();
  }

}
