/*
 * Lets a user report a problem by choosing a row. Each row click maps to a fixed
 * RatingReportProblem that goes to the presenter's selectProblem; the inappropriate-behaviour row
 * first passes through a confirmation dialog. The presenter's streams then drive the screen: the
 * abusive section's visibility, the loading indicator, a support email, closing on skip, the
 * thank-you screen after submission, a follow-up screen for problems needing text, and error
 * alerts. The organization from the intent picks the wording and is passed on to the thank-you
 * screen.
 */
package com.dradario.ui.bvi;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.BviRatingReportBinding;
import app.errors.TextPair;
import app.events.EmptyResult;
import app.onboarding.RatingReportPresenter;
import app.calvonex.TransformerFactory;
import app.visibility.VisibilityConsumers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dradario.dradario.R;
import com.dradario.model.Organization;
import com.dradario.model.RatingReportProblem;
import com.dradario.ui.common.RateReportDetailedTextActivity;

import jm.k_2;

import pl.RxView;

public class BVIRatingReportActivity extends BaseActivity {
  private BviRatingReportBinding binding;
  // The rows, indicator and section as BVIRatingReportActivity_ViewBinding binds them.
  android.view.View technicalPoorAudioVideoItemView;
  android.view.View technicalNoAudioItemView;
  android.view.View technicalNoVideoItemView;
  android.view.View technicalOtherItemView;
  android.view.View personalInappropriateBehaviorItemView;
  com.dradario.ui.common.ItemIconView personalResponderNotAbleToHelpItemView;
  android.view.View otherContactSupportItemView;
  android.view.View loadingIndicator;
  android.view.View sectionAbusive;
  /**
   * Back does not finish here; it reports a skip to the presenter, and the screen closes when the
   * reportSkipped stream reaches closeOnDismiss.
   */
  @Override
  public void notifyBackPressed() {
    ((RatingReportPresenter) presenter).reportOutputs.skipReport();
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = BviRatingReportBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Read once and shared by the could-not-help label, the confirmation dialog and the thank-you
    // intent.
    Organization organization = getIntent().getParcelableExtra("com.dradario.intent_organization");
    // Each technical row maps its click to one fixed problem constant, so the constant alone
    // identifies the choice.
    RxView.clicks(binding.technicalPoorAudioVideoItem)
      .m0(__ -> RatingReportProblem.TECHNICAL_POOR_VIDEO_QUALITY)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    RxView.clicks(binding.technicalNoAudioItem)
      .m0(__ -> RatingReportProblem.TECHNICAL_NO_AUDIO)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    RxView.clicks(binding.technicalNoVideoItem)
      .m0(__ -> RatingReportProblem.TECHNICAL_NO_VIDEO)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    RxView.clicks(binding.technicalOtherItem)
      .m0(__ -> RatingReportProblem.TECHNICAL_OTHER)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    // Clicks on this row go to buildAbusiveConfirmDialog before PERSONAL_INAPPROPRIATE reaches
    // selectProblem. The two showInappropriateOption subscriptions that follow use the same
    // presenter value to set the visibility of both this row and the abusive section.
    RxView.clicks(binding.inappropriateBehaviorItem)
      .T0(event -> buildAbusiveConfirmDialog(organization, event))
      .m0(__ -> RatingReportProblem.PERSONAL_INAPPROPRIATE)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    ((RatingReportPresenter) presenter).reportInputs.showInappropriateOption()
      .t(TransformerFactory.applySchedulers())
      .t(d())
      .O0(RxView.visibility(binding.inappropriateBehaviorItem));
    ((RatingReportPresenter) presenter).reportInputs.showInappropriateOption()
      .t(TransformerFactory.applySchedulers())
      .t(d())
      .O0(RxView.visibility(binding.abusiveSection));
    // Volunteer organizations get the volunteer-could-not-help label and any other organization
    // gets the specialized-help-agent label; the selected problem is PERSONAL_COULD_NOT_HELP
    // either way.
    binding.volunteerNotAbleItem.setText(organization.isDradaRioVolunteers()
      ? getString(R.string.mobile_call_rating_report_section_other_volunteer_could_not_help)
      : getString(R.string.mobile_call_rating_report_section_other_specialized_help_agent_could_not_help));
    RxView.clicks(binding.volunteerNotAbleItem)
      .m0(__ -> RatingReportProblem.PERSONAL_COULD_NOT_HELP)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(problem -> ((RatingReportPresenter) presenter).reportOutputs.selectProblem((RatingReportProblem) problem));
    // The contact row asks the presenter to contact support through onRetry. In the subscriptions
    // that follow, isLoading toggles the loading indicator, and the supportEmailFooter string goes
    // to sendFeedbackEmail and then onFeedbackSent. reportSkipped closes the screen, and
    // reportSubmitted is turned into the thank-you intent. problemNeedingText opens the
    // detailed-text screen for a result, and errors are shown as alerts.
    RxView.clicks(binding.contactItem)
      .t(d())
      .t(TransformerFactory.applySchedulers())
      .O0(this::onRetry);
    ((RatingReportPresenter) presenter).reportInputs.isLoading()
      .t(d()).t(TransformerFactory.applySchedulers()).O0(VisibilityConsumers.create(binding.loadingIndicator));
    ((RatingReportPresenter) presenter).reportInputs.supportEmailFooter()
      .t(d()).t(TransformerFactory.applySchedulers())
      .P(this::sendFeedbackEmail)
      .O0(this::onFeedbackSent);
    ((RatingReportPresenter) presenter).reportInputs.reportSkipped()
      .t(d()).t(TransformerFactory.applySchedulers())
      .O0(this::closeOnDismiss);
    ((RatingReportPresenter) presenter).reportInputs.reportSubmitted()
      .m0(problem -> createThankYouIntent(organization, problem))
      .t(TransformerFactory.applySchedulers()).t(d())
      .P(this::startWithSlideAnimation)
      .O0(this::finishAfterNavigation);
    ((RatingReportPresenter) presenter).reportInputs.problemNeedingText()
      .t(TransformerFactory.applySchedulers())
      .t(d())
      .m0(this::createDetailedTextIntent)
      .O0(this::startForResult2);
    ((RatingReportPresenter) presenter).reportInputs.errors()
      .t(TransformerFactory.applySchedulers())
      .t(d())
      .O0(this::showConfirmation);
  }
  /**
   * The toolbar's up button reports a skip, the same as back, instead of finishing directly.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      ((RatingReportPresenter) presenter).reportOutputs.skipReport();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  /**
   * The cast throws ClassCastException if the stream emits anything other than a
   * RatingReportProblem.
   */
  private Intent createDetailedTextIntent(Object problemArg) {
    RatingReportProblem problem = (RatingReportProblem) problemArg;
    return new Intent(this, RateReportDetailedTextActivity.class);
  }
  /**
   * Request code 1 tags this launch so its result can be told apart when it returns to the
   * activity.
   */
  private void startForResult2(Object intentArg) {
    Intent intent = (Intent) intentArg;
    startActivityForResult(intent, 1);
  }
  /**
   * The lambda defers building the presenter until the factory is asked for it, so
   * getScreenComponent and getResources are read then.
   */
  @Override
  protected ViewModelFactory createPresenterFactory() {
    return () -> createPresenter();
  }
  private RatingReportPresenter createPresenter() {
    return new RatingReportPresenter(getScreenComponent(), getResources());
  }
  private void showConfirmation(Object textPairArg) {
    TextPair textPair = (TextPair) textPairArg;
    showAlert(textPair.getRight(), textPair.getLeft());
  }
  /**
   * Volunteer organizations get the volunteer title and message, and any other organization gets
   * the specialized-help pair; both dialogs use Yes and Cancel buttons.
   */
  private k_2 buildAbusiveConfirmDialog(Organization
                                                          organization, Object event) {
    return organization.isDradaRioVolunteers() ?
      showChoiceDialog(R.string.mobile_call_rating_report_bvi_section_abusive_inappropriate_behaviour_confirm_alert_title,
        R.string.mobile_call_rating_report_bvi_section_abusive_inappropriate_behaviour_confirm_alert_message,
        R.string.general_yes,
        R.string.general_cancel) :
      showChoiceDialog(R.string.mobile_call_rating_report_bvi_section_abusive_inappropriate_behaviour_specialized_help_confirm_alert_title,
        R.string.mobile_call_rating_report_bvi_section_abusive_inappropriate_behaviour_specialized_help_confirm_alert_message,
        R.string.general_yes,
        R.string.general_cancel);
  }
  /**
   * Slides the thank-you screen in from the right while this one fades and slides out to the left.
   */
  private void startWithSlideAnimation(Object intentArg) {
    Intent intent = (Intent) intentArg;
    startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.fade_out_slide_out_left);
  }
  /**
   * Finishing after the thank-you screen starts keeps this report screen off the back stack.
   */
  private void finishAfterNavigation(Object intentArg) {
    Intent intent = (Intent) intentArg;
    finish();
  }
  private void closeOnDismiss(Object __Arg) {
    EmptyResult __ = (EmptyResult) __Arg;
    finish();
  }
  private void onRetry(Object event) {
    ((RatingReportPresenter) presenter).reportOutputs.contactSupport();
  }
  /**
   * Passes the organization under the same key this screen read it from, plus the submitted
   * problem under extra_rating_report_problem.
   */
  private Intent createThankYouIntent(Organization organization, Object problemArg) {
    RatingReportProblem problem = (RatingReportProblem) problemArg;
    return new Intent(this, BVIReportThankYouActivity.class)
      .putExtra("com.dradario.intent_organization", organization)
      .putExtra("extra_rating_report_problem", problem);
  }
  private void onFeedbackSent(Object sArg) {
    String s = (String) sArg;
    finish();
  }
  /**
   * Wraps an ACTION_SEND text/plain intent in a chooser titled with settings_send_feedback so the
   * user picks the mail app. The footer string from the presenter becomes the message body, with a
   * fixed recipient and subject.
   */
  private void sendFeedbackEmail(Object emailArg) {
    String email = (String) emailArg;
    final String[] recipients = new String[]{"feedback@company.example"};
    final Intent sendIntent = new Intent(Intent.ACTION_SEND)
      .putExtra(Intent.EXTRA_EMAIL, recipients)
      .putExtra(Intent.EXTRA_SUBJECT, "Feedback on Example App")
      .putExtra(Intent.EXTRA_TEXT, email)
      .setType("text/plain");
    final Intent chooserIntent = Intent.createChooser(sendIntent, getString(R.string.settings_send_feedback));
    startActivity(chooserIntent);
  }
}
