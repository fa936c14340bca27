/*
 * Runs the volunteer's side of a mobile video call. onCreate subscribes to the view model's
 * outputs and session streams and drives the video container, torch button, loading indicator,
 * dialogs and navigation from them; button taps go back as view-model inputs. Two subjects tie the
 * dialogs together: dialogVisible records whether one of this activity's dialogs is open, and
 * endCallSubject carries the user's decision to end the call. That decision calls
 * callActions.endCall() and stops the cancel-button and disconnect streams through takeUntil.
 * Views are bound before any subscription, because many of the streams write to them.
 */
package com.dradario.ui.volunteer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import com.dradario.dradario.R;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.navigation.CallNavigator;
import com.dradario.libs.rx.Unit;
import com.dradario.libs.rx.dialogs.RxAlertDialog;
import com.dradario.libs.rx.transformers.CalvoNex;
import com.dradario.libs.rx.views.LoadingIndicatorBinder;
import com.dradario.models.CallRole;
import com.dradario.models.MobileCallInfo;
import com.dradario.ui.common.TermsRequestForResultActivity;
import com.dradario.viewmodels.CallState;
import com.dradario.viewmodels.MobileCallViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VolunteerMobileCallActivity extends PresenterActivity<MobileCallViewModel> {

    /**
     * Request codes passed to startActivityForResult: one for the permissions screen, one for the
     * terms screen.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private static final int REQUEST_CODE_TERMS = 2;

    @BindView(R.id.cancel_button)
    ImageButton cancelButton;
    @BindView(R.id.button_torch_toggle)
    ImageButton torchButton;
    @BindView(R.id.video_container)
    ViewGroup videoContainer;
    @BindView(R.id.bvi_app_state_text)
    TextView bviBackgroundedAppText;
    @BindView(R.id.loading_indicator)
    View loadingIndicator;

    @Inject
    CallNavigator navigator;

    /**
     * Receives Unit.INSTANCE when the user confirms cancelling or closes an error dialog. Each
     * emission ends the call through the subscription in onCreate.
     */
    private final c.b.k.b_2<Unit> endCallSubject = c.b.k.b_2.a();
    /**
     * Starts at false and is true while a confirmation or error dialog is open. A BehaviorSubject
     * replays its latest value to new subscribers, so dialogVisible.take(2) in the cancel and
     * disconnect streams yields the current state and at most one change. Example: a dialog is
     * open and the user taps cancel; the replayed true is filtered out, the next false arrives
     * when that dialog closes, and only then does the confirmation appear.
     */
    private final BehaviorSubject<Boolean> dialogVisible = BehaviorSubject.createDefault(false);

    @Override
    protected PresenterFactory<MobileCallViewModel> createPresenterFactory() {
        return () -> new MobileCallViewModel(getEnvironment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_volunteer_mobile_call);
        ButterKnife.bind(this);
        // Keeps the screen on for as long as the call screen is shown.
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);

        // only go on once no dialog is showing
        RxView.a(cancelButton)
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .switchMap(o -> dialogVisible.take(2))
                .filter(visible -> !visible)
                .takeUntil(endCallSubject)
                .subscribe(visible -> showCancelConfirmation());

        // Rapid taps collapse into one toggle. Three taps 100 ms apart produce a single
        // toggleTorch call 300 ms after the last tap.
        RxView.a(torchButton)
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(o -> viewModel.inputs.toggleTorch());

        // Whichever comes first, the call connecting or the video starting, feeds false to the
        // loadingIndicator binder.
        Observable.merge(viewModel.outputs.callConnected(), viewModel.videoStarted())
                .map(o -> false)
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(LoadingIndicatorBinder.visibility(loadingIndicator));

        // The only place the call is ended on the user's request; both dialogs reach it through
        // endCallSubject.
        endCallSubject
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(o -> viewModel.callActions.endCall());

        // The result comes back under REQUEST_CODE_ASK_PERMISSIONS.
        viewModel.outputs.showPermissions()
                .map(o -> new Intent(this, VolunteerPermissionsActivity.class))
                .compose(bindToLifecycle())
                .subscribe(intent -> startActivityForResult(intent, REQUEST_CODE_ASK_PERMISSIONS));

        // The terms screen is started for a result under REQUEST_CODE_TERMS.
        viewModel.outputs.showTerms()
                .map(o -> new Intent(this, TermsRequestForResultActivity.class))
                .compose(bindToLifecycle())
                .subscribe(intent -> startActivityForResult(intent, REQUEST_CODE_TERMS));

        viewModel.outputs.navigation()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(navigator::navigate);

        // switchMap means a newer event replaces the dialog stream of an earlier one. The activity
        // finishes once the dialog's observable emits.
        viewModel.outputs.callTakenByOther()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .switchMap(o -> new RxAlertDialog(this)
                        .show(R.string.volunteer_mobile_call_alert_title_someone_else_took_call,
                                R.string.volunteer_mobile_call_alert_message_someone_else_took_call, null, null))
                .subscribe(o -> finish());

        // take(1) means only the first video view is added to the container; onDestroy removes it
        // again.
        viewModel.outputs.videoView().compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .take(1)
                .subscribe(videoContainer::addView);

        // Kept in a variable because it is used twice: here to show the disconnect message, and
        // below to stop session-failure messages once the other side has disconnected.
        Observable<?> otherPartDisconnected = viewModel.outputs.otherPartDisconnected();
        // Waits for any open dialog to close, as the cancel button does, and stops after the call
        // is ended, so no disconnect dialog appears once the user has chosen to end the call.
        otherPartDisconnected
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .switchMap(o -> dialogVisible.take(2))
                .filter(visible -> !visible)
                .takeUntil(endCallSubject)
                .map(visible -> getString(R.string.mobile_call_other_part_disconnected_title))
                .subscribe(this::showErrorDialog);

        viewModel.outputs.torchAvailable()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(RxView.c(torchButton));

        // Each torch state updates the button's look and spoken description.
        viewModel.outputs.torchEnabled()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(this::setTorchState);

        viewModel.outputs.bviAppBackgrounded()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(RxView.c(bviBackgroundedAppText));

        // The resolver turns the failure into a message, with the unknown-error string as its
        // fallback, and only the message text is shown.
        viewModel.outputs.callFailure()
                .map(failureResolver -> failureResolver.resolve(getString(R.string.volunteer_mobile_call_unknown_error), getResources()))
                .map(errorMessage -> errorMessage.getMessage())
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(this::showErrorDialog);

        // Every session error shows the same generic session-error text.
        viewModel.session.errors()
                .map(o -> getString(R.string.mobile_call_session_error))
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(this::showErrorDialog);

        // A CANCELED failure shows the already-disconnected text and any other reason shows the
        // generic error. takeUntil drops these messages after a disconnect, so a disconnect does
        // not also raise a generic failure dialog.
        viewModel.session.failed()
                .takeUntil(otherPartDisconnected)
                .map(failureReason -> failureReason == CallState.FailureReason.CANCELED ? getString(R.string.mobile_call_session_error_bvi_already_disconnected) : getString(R.string.mobile_call_session_error))
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(this::showErrorDialog);

        // An ended session closes the screen with the transition from getActivityTransition.
        viewModel.session.ended()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(o -> closeWithTransition());

        // A completed session hands its MobileCallInfo to the rating screen.
        viewModel.session.completed()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(this::openRateScreen);

        viewModel.outputs.finishActivity()
                .compose(bindToLifecycle())
                .compose(CalvoNex.observeOnMain())
                .subscribe(o -> finish());
    }

    /**
     * When the torch is on, the button gets the "on" background and a dark grey tint (61, 61, 61);
     * when off, the "off" background and a white tint. The content description uses the string for
     * the opposite state, which is the action a tap would take.
     */
    private void setTorchState(boolean isEnabled) {
        torchButton.setBackgroundResource(isEnabled ? R.drawable.button_torch_on_bg : R.drawable.button_torch_off_bg);
        torchButton.setColorFilter(isEnabled ? Color.argb(255, 61, 61, 61) : Color.argb(255, 255, 255, 255));
        torchButton.setContentDescription(getString(isEnabled ? R.string.mobile_call_button_torch_off : R.string.mobile_call_button_torch_on));
    }

    @Override
    public void onCancelRequested() {
        showCancelConfirmation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoContainer.removeAllViews();
    }

    @Override
    protected Pair<Integer, Integer> getActivityTransition() {
        // The call screen stays in place on open and slides out downward on close.
        return Pair.create(R.anim.stay, R.anim.slide_out_bottom);
    }

    private void openRateScreen(MobileCallInfo mobileCallInfo) {
        // Passes the call id, its organization and the RESPONDER role to the rating screen. The
        // call screen then finishes so it is not left behind it.
        startActivityWithTransition(new Intent(this, VolunteerRateMobileCallActivity.class)
                .putExtra("com.dradario.intent_mobile_call_id", mobileCallInfo.id)
                .putExtra("com.dradario.intent_organization", mobileCallInfo.organization)
                .putExtra("com.dradario.intent_call_role", CallRole.RESPONDER), R.anim.slide_in_right, R.anim.fade_out_slide_out_left);
        finish();
    }

    private void showCancelConfirmation() {
        // Set before the dialog is shown, so a cancel tap or disconnect arriving meanwhile waits
        // instead of opening a second dialog.
        dialogVisible.onNext(true);
        new AlertDialog.Builder(this)
                .setTitle(R.string.mobile_call_confirm_cancel_title)
                .setMessage(R.string.mobile_call_confirm_cancel_message)
                .setPositiveButton(R.string.general_yes, (dialog, which) -> {
                    // endCallSubject fires before dialogVisible turns false. Its emission
                    // completes the takeUntil streams first, so a disconnect waiting behind this
                    // dialog does not open an error dialog when false arrives.
                    endCallSubject.onNext(Unit.INSTANCE);
                    dialogVisible.onNext(false);
                })
                .setNegativeButton(R.string.general_no, (dialog, which) -> {
                    // Dismissing does not run the cancel listener, so false is pushed once on
                    // this path.
                    dialog.dismiss();
                    dialogVisible.onNext(false);
                })
                .setOnCancelListener((dialog) -> {
                    // Covers closing with back or an outside touch; the call stays up and waiting
                    // streams may go on.
                    dialogVisible.onNext(false);
                })
                .show();
    }

    /**
     * Closing this dialog either way, by OK or by cancelling, ends the call.
     */
    private void showErrorDialog(String message) {
        dialogVisible.onNext(true);
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.general_ok, (dialog, which) -> {
                    // Same order as the confirmation: end first, then false, so streams waiting on
                    // dialogVisible have already stopped.
                    endCallSubject.onNext(Unit.INSTANCE);
                    dialogVisible.onNext(false);
                })
                .setOnCancelListener((dialog) -> {
                    endCallSubject.onNext(Unit.INSTANCE);
                    dialogVisible.onNext(false);
                })
                .show();
    }

}
