/*
 * Lets a volunteer say what went wrong on a call and routes each choice through
 * RatingReportPresenter: clicks go to its reportOutputs, and its reportInputs streams drive the
 * screen. Each problem row's lambda yields a RatingReportProblem for selectProblem, the contact
 * row asks for support, and back or Up skips the report. The presenter's streams show loading,
 * show or hide the abusive section, and open a detailed-text screen. They also show errors and
 * launch a feedback email chooser before finishing. On submit they open the thank-you screen with
 * a slide transition and finish. All wiring happens in onCreate after injection and inflation.
 */
package com.dradario.ui.volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.ActivityVolunteerRatingReportBinding;
import app.errors.TextPair;
import app.events.EmptyResult;
import app.onboarding.RatingReportPresenter;
import app.calvonex.TransformerFactory;
import tracking.ScreenTracker;
import app.ui.AbusiveReportActivity;
import app.visibility.VisibilityConsumers;
import views.LoadingView;

import com.dradario.dradario.R;
import com.dradario.model.RatingReportProblem;
import com.dradario.ui.common.RateReportDetailedTextActivity;

import jm.k_2;

import pl.RxView;

public class VolunteerRatingReportActivity extends BaseActivity {

    ActivityVolunteerRatingReportBinding binding;
    /** The views by the names its ButterKnife binding gives them. */
    android.view.View technicalPoorAudioVideoItemView, technicalNoAudioItemView, technicalNoVideoItemView, technicalOtherItemView, personalInappropriateBehaviorItemView, otherContactSupportItemView, loadingIndicator, sectionAbusive;
    LinearLayout awaitingCallViewContainer;
    /**
     * Set by injection in onCreate, then enabled in onResume and disabled in onPause.
     */
    ScreenTracker tracker;

    /**
     * Back does not close the screen directly; it asks the presenter to skip, and the
     * reportSkipped stream finishes the activity.
     */
    @Override
    public void notifyBackPressed() {
        ((RatingReportPresenter) presenter).reportOutputs.skipReport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        binding = ActivityVolunteerRatingReportBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The lambda ignores the click value and yields TECHNICAL_POOR_VIDEO_QUALITY, which is
        // cast back and handed to selectProblem. The next three rows follow the same shape with
        // their own problem.
        RxView.clicks(binding.itemTechnicalPoorAudioVideo)
                .m0(__ -> RatingReportProblem.TECHNICAL_POOR_VIDEO_QUALITY)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));

        RxView.clicks(binding.itemTechnicalNoAudio)
                .m0(__ -> RatingReportProblem.TECHNICAL_NO_AUDIO)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));

        RxView.clicks(binding.itemTechnicalNoVideo)
                .m0(__ -> RatingReportProblem.TECHNICAL_NO_VIDEO)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));

        RxView.clicks(binding.itemTechnicalOther)
                .m0(__ -> RatingReportProblem.TECHNICAL_OTHER)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));

        // This row first goes to createAbuseConfirmDialog, which shows a yes/cancel choice, and
        // the lambda after it yields PERSONAL_INAPPROPRIATE for selectProblem. The presenter's
        // showInappropriateOption stream shows or hides both this row and the abusive section.
        RxView.clicks(binding.itemPersonalInappropriateBehavior)
                .T0(this::createAbuseConfirmDialog)
                .m0(dialog -> RatingReportProblem.PERSONAL_INAPPROPRIATE)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));

        // The contact row sends no problem; onAbuseReportDismissed calls contactSupport on the
        // presenter.
        RxView.clicks(binding.itemContact)
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(this::onAbuseReportDismissed);

        ((RatingReportPresenter) presenter).reportInputs.isLoading()
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(VisibilityConsumers.create(binding.loadingIndicator));

        ((RatingReportPresenter) presenter).reportInputs.supportEmailFooter()
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .P(this::sendFeedbackEmail)
                .O0(this::finishAfterFeedback);

        ((RatingReportPresenter) presenter).reportInputs.reportSkipped()
                .t(lifecycle())
                .t(TransformerFactory.mainThread())
                .O0(this::finishAfterSubmit);

        ((RatingReportPresenter) presenter).reportInputs.reportSubmitted()
                .m0(this::createThankYouIntent)
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .P(this::startWithSlideAnimation)
                .O0(this::closeOnIntent);

        ((RatingReportPresenter) presenter).reportInputs.showInappropriateOption()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(RxView.visibility(binding.itemPersonalInappropriateBehavior));

        ((RatingReportPresenter) presenter).reportInputs.showInappropriateOption()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(RxView.visibility(binding.sectionAbusive));

        ((RatingReportPresenter) presenter).reportInputs.problemNeedingText()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .m0(this::createDetailedTextIntent)
                .O0(this::startForResult3);

        ((RatingReportPresenter) presenter).reportInputs.errors()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(this::showReportMessage);

        ((RatingReportPresenter) presenter).reportInputs.isLoading()
                .t(TransformerFactory.mainThread())
                .t(lifecycle())
                .O0(this::setProgressVisible);
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        // Supplies the RatingReportPresenter that every cast of presenter in this class expects.
        return this::createViewModel;
    }

    private RatingReportPresenter createViewModel() {
        return new RatingReportPresenter(getScreenComponent(), getResources());
    }

    private void finishAfterSubmit(Object ignoredArg) {
        EmptyResult ignored = (EmptyResult) ignoredArg;
        finish();
    }

    private void finishAfterFeedback(Object noneArg) {
        String none = (String) noneArg;
        finish();
    }

    /**
     * Builds a plain-text ACTION_SEND with one fixed recipient, a fixed subject and the
     * presenter-supplied body. It wraps this in a chooser titled with the send-feedback string so
     * the user picks the mail app, and finishAfterFeedback in the same chain then closes the
     * screen.
     */
    private void sendFeedbackEmail(Object emailTextArg) {
        String emailText = (String) emailTextArg;
        String feedbackEmail = "android@helpline.example";
        String chooserTitle = getString(R.string.settings_send_feedback);
        Intent selectorIntent = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{ feedbackEmail })
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback on Helpline")
                .putExtra(Intent.EXTRA_TEXT, emailText)
                .setType("text/plain");
        Intent intent = Intent.createChooser(selectorIntent, chooserTitle);
        startActivity(intent);
    }

    /**
     * Passes the pair's right value as the first argument and its left value as the second to
     * showAlert.
     */
    private void showReportMessage(Object messageArg) {
        TextPair message = (TextPair) messageArg;
        showAlert(message.getRight(), message.getLeft());
    }

    /**
     * True adds a new full-size LoadingView to awaitingCallViewContainer, and false clears every
     * child of that container. This runs next to the loadingIndicator visibility driven by the
     * same isLoading stream.
     */
    private void setProgressVisible(Object visibleArg) {
        Boolean visible = (Boolean) visibleArg;
        if (visible) {
            LoadingView loadingView = new LoadingView(this);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            binding.awaitingCallViewContainer.addView(loadingView, layoutParams);
        } else {
            binding.awaitingCallViewContainer.removeAllViews();
        }
    }

    private void startForResult3(Object intentArg) {
        Intent intent = (Intent) intentArg;
        startActivityForResult(intent, 1);
    }

    /**
     * Opens RateReportDetailedTextActivity for any problem the presenter says needs text. The
     * intent is the same whatever problem arrives, and startForResult3 launches it with request
     * code 1.
     */
    private Intent createDetailedTextIntent(Object reportArg) {
        RatingReportProblem report = (RatingReportProblem) reportArg;
        return new Intent(this, RateReportDetailedTextActivity.class);
    }

    /**
     * In the reportSubmitted chain this finishes the report screen; the intent it receives is not
     * read.
     */
    private void closeOnIntent(Object intentArg) {
        Intent intent = (Intent) intentArg;
        finish();
    }

    /**
     * Slides the thank-you screen in from the right while this one fades and slides out to the
     * left.
     */
    private void startWithSlideAnimation(Object intentArg) {
        Intent intent = (Intent) intentArg;
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.fade_out_slide_out_left);
    }

    /**
     * The submitted problem sets the abusive flag: PERSONAL_INAPPROPRIATE gives true, and
     * TECHNICAL_NO_AUDIO, for example, gives false. The call role extra is copied from this
     * activity's own launch intent, so it is null when the caller set none.
     */
    private Intent createThankYouIntent(Object reportArg) {
        RatingReportProblem report = (RatingReportProblem) reportArg;
        return new Intent(this, VolunteerReportThankYouActivity.class)
                .putExtra(AbusiveReportActivity.EXTRA_ABUSIVE_REPORT, report == RatingReportProblem.PERSONAL_INAPPROPRIATE)
                .putExtra("com.dradario.intent_call_role", getIntent().getSerializableExtra("com.dradario.intent_call_role"));
    }

    private void onAbuseReportDismissed(Object ignored) {
        ((RatingReportPresenter) presenter).reportOutputs.contactSupport();
    }

    /**
     * The clicked item is ignored, and every confirmation uses the same title, message, yes and
     * cancel strings.
     */
    private k_2<?> createAbuseConfirmDialog(Object item) {
        return showChoiceDialog(
            R.string.mobile_call_rating_report_volunteer_section_abusive_inappropriate_behaviour_confirm_alert_title,
            R.string.mobile_call_rating_report_volunteer_section_abusive_inappropriate_behaviour_confirm_alert_message,
            R.string.general_yes,
            R.string.general_cancel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button skips the report just like back, and returning true marks the item
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            ((RatingReportPresenter) presenter).reportOutputs.skipReport();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
