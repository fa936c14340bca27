/*
 * Shows the post-call rating screen for a mobile call and moves on to whichever screen its
 * CallViewModel asks for. onCreate requires the call id extra and picks the header and body text
 * from the call role extra. It then connects the view model's streams to view updates and
 * navigation, and forwards the two button clicks back to the view model. Every navigation handler
 * starts the next activity with a slide transition and then finishes this one, so back does not
 * return here. The role extra is read again when navigating, to choose between the volunteer and
 * caller report screens, and is passed on to them.
 */
package com.dradario.ui.common;

import databinding.RateMobileCallBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.core.BaseActivity;
import app.core.ViewModelFactory;

import com.dradario.dradario.R;
import com.dradario.model.Organization;
import com.dradario.model.UserCallRole;
import com.dradario.ui.bvi.BVIRatingReportActivity;
import com.dradario.ui.volunteer.VolunteerLabelCallActivity;
import com.dradario.ui.volunteer.VolunteerRatingReportActivity;
import com.dradario.ui.volunteer.VolunteerShareCallExperienceActivity;

import app.onboarding.CallViewModel;

import app.calvonex.TransformerFactory;

import app.events.EmptyResult;

import views.LoadingView;

public class RateMobileCallActivity extends BaseActivity {

  RateMobileCallBinding binding;

  // The rating buttons, loading indicator and container as RateMobileCallActivity_ViewBinding binds them.
  android.widget.Button ratingButtonPositive;
  android.widget.Button ratingButtonNegative;
  android.view.View loadingIndicator;
  LinearLayout awaitingCallViewContainer;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RateMobileCallBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRootView());

    // Fails fast when the call id extra is absent; only its presence is checked here, the value
    // itself is not read.
    if (!getIntent().hasExtra("com.dradario.intent_mobile_call_id")) {
      throw new RuntimeException("Mobile call id must be set as extra in Intent!");
    }

    // Enum constants keep their identity through Serializable extras, so == compares roles
    // correctly; with a missing or other role neither branch runs and the layout's own header and
    // body text stay.
    if (getIntent().getSerializableExtra("com.dradario.intent_call_role") == UserCallRole.RESPONDER) {
      binding.headerText.setText(R.string.mobile_call_rating_volunteer_header);
      binding.bodyText.setText(R.string.mobile_call_rating_volunteer_text);
    } else if (getIntent().getSerializableExtra("com.dradario.intent_call_role") == UserCallRole.CALLER) {
      binding.headerText.setText(R.string.mobile_call_rating_bvi_header);
      binding.bodyText.setText(R.string.mobile_call_rating_bvi_text);
    }

    // The cast holds only if the presenter comes from the factory below, which builds a
    // CallViewModel.
    CallViewModel viewModel = (CallViewModel) presenter;
    viewModel.streams.contentVisible()
        .t(d())
        .t(TransformerFactory.transformer())
        .O0(pl.RxView.visibility(binding.contentView));

    viewModel.streams.shareCallExperience()
        .t(TransformerFactory.transformer())
        .t(d())
        .O0(organization -> openShareCallExperience((Organization) organization));

    viewModel.streams.labelCall()
        .t(TransformerFactory.transformer())
        .t(d())
        .O0(pair -> onOrganizationAndCallId((d5.c_2) pair));

    viewModel.streams.close()
        .t(d())
        .t(TransformerFactory.transformer())
        .O0(emptyResult -> onCloseRequested((EmptyResult) emptyResult));

    viewModel.streams.ratingReport()
        .t(d())
        .t(TransformerFactory.transformer())
        .O0(callInfo -> openRatingReport((CallViewModel.OrganizationCallInfo) callInfo));

    // Button clicks carry no useful value; the handlers ignore it and only notify the view model.
    pl.RxView.clicks(binding.primaryButton).t(d()).O0(o -> onPrimaryClicked(o));
    pl.RxView.clicks(binding.secondaryButton).t(d()).O0(o -> onSecondaryClicked(o));
    viewModel.streams.loading()
        .t(TransformerFactory.transformer())
        .t(d())
        .O0(showLoading -> updateRatingView((Boolean) showLoading));
  }

  private void onPrimaryClicked(@SuppressWarnings("unused") Object unit) {
    ((CallViewModel) presenter).clicks.primaryClicked();
  }

  private void onSecondaryClicked(@SuppressWarnings("unused") Object unit) {
    ((CallViewModel) presenter).clicks.secondaryClicked();
  }

  /**
   * The a value is cast to Organization and the b value to Integer; the Integer unboxes into
   * openLabelCallActivity's int parameter, so a null b would throw.
   */
  private void onOrganizationAndCallId(d5.c_2 organizationAndCallId) {
    openLabelCallActivity((Organization) organizationAndCallId.a, (Integer) organizationAndCallId.b);
  }

  private void onCloseRequested(EmptyResult result) {
    finish();
  }

  /**
   * Each true value adds another full-size LoadingView (-1 is MATCH_PARENT), so two true values in
   * a row stack two views; a false value removes every child of the container.
   */
  private void updateRatingView(boolean showLoading) {
    if (showLoading) {
      LoadingView loadingView = new LoadingView(this);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
      binding.loadingContainer.addView(loadingView, lp);
    } else {
      binding.loadingContainer.removeAllViews();
    }
  }

  @Override protected ViewModelFactory createPresenterFactory() {
    return () -> createViewModel();
  }

  private CallViewModel createViewModel() {
    return new CallViewModel(getScreenComponent());
  }

  /**
   * Sends the call id and organization to the labeling screen; calling finish() after the start
   * keeps this rating screen off the back stack.
   */
  private void openLabelCallActivity(Organization organization, int mobileCallId) {
    startActivityWithTransition(
        new Intent(this, VolunteerLabelCallActivity.class)
            .putExtra("com.dradario.intent_mobile_call_id", mobileCallId)
            .putExtra("com.dradario.intent_organization", organization),
        R.anim.slide_in_right,
        R.anim.fade_out_slide_out_left);
    finish();
  }

  /**
   * Chooses the report screen from the role extra; for a role that is neither RESPONDER nor CALLER
   * the request is dropped and this screen stays open.
   */
  private void openRatingReport(CallViewModel.OrganizationCallInfo callInfo) {
    if (getIntent().getSerializableExtra("com.dradario.intent_call_role") == UserCallRole.RESPONDER) {
      openVolunteerRatingReport(callInfo);
    } else if (getIntent().getSerializableExtra("com.dradario.intent_call_role") == UserCallRole.CALLER) {
      openBviRatingReport(callInfo);
    }
  }

  /**
   * Forwards the role extra unchanged, so the caller report screen sees the same role as this one.
   */
  private void openBviRatingReport(CallViewModel.OrganizationCallInfo callInfo) {
    startActivityWithTransition(
        new Intent(this, BVIRatingReportActivity.class)
            .putExtra("com.dradario.intent_mobile_call_id", callInfo.mobileCallId)
            .putExtra("com.dradario.intent_organization", callInfo.organization)
            .putExtra("com.dradario.intent_call_role",
                getIntent().getSerializableExtra("com.dradario.intent_call_role")),
        R.anim.slide_in_right,
        R.anim.fade_out_slide_out_left);
    finish();
  }

  /**
   * Takes the same extras as openBviRatingReport but opens the volunteer report screen.
   */
  private void openVolunteerRatingReport(CallViewModel.OrganizationCallInfo callInfo) {
    startActivityWithTransition(
        new Intent(this, VolunteerRatingReportActivity.class)
            .putExtra("com.dradario.intent_mobile_call_id", callInfo.mobileCallId)
            .putExtra("com.dradario.intent_organization", callInfo.organization)
            .putExtra("com.dradario.intent_call_role",
                getIntent().getSerializableExtra("com.dradario.intent_call_role")),
        R.anim.slide_in_right,
        R.anim.fade_out_slide_out_left);
    finish();
  }

  /**
   * Unlike the report screens, this one gets no call id, only the role and the organization.
   */
  private void openShareCallExperience(Organization organization) {
    startActivityWithTransition(
        new Intent(this, VolunteerShareCallExperienceActivity.class)
            .putExtra("com.dradario.intent_call_role",
                getIntent().getSerializableExtra("com.dradario.intent_call_role"))
            .putExtra("com.dradario.intent_organization", organization),
        R.anim.slide_in_right,
        R.anim.fade_out_slide_out_left);
    finish();
  }
}
