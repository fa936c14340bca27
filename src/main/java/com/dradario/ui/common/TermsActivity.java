/*
 * Runs the terms screen: the terms and privacy buttons open their pages, the agree button's
 * enabled state follows the negated loading flag, and each error signal shows the same alert. The
 * TermsViewModel comes from a factory that builds it from environment(). Every subscription is set
 * up in onCreate after the layout is bound.
 */
package com.dradario.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;
import com.dradario.libs.BasePresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.Signal;
import com.dradario.libs.rx.transformers.SchedulerTransformers;

import app.core.viewmodel.TermsViewModel;

public class TermsActivity extends BasePresenterActivity<TermsViewModel> {

  @BindView(R.id.text)
  TextView bodyText;

  @BindView(R.id.button)
  Button agreeButton;

  @BindView(R.id.terms_button)
  Button termsButton;

  @BindView(R.id.privacy_button)
  Button privacyButton;

  /**
   * The Object parameter lets the method serve as the click chain's consumer; the value it
   * receives is ignored.
   */
  private void openTermsPage(Object o) {
    openUrl(Uri.parse("http://app.example/terms"));
  }

  private void openPrivacyPage(Object o) {
    openUrl(Uri.parse("http://app.example/privacy"));
  }

  private void handleTermsUpdateError(Signal signal) {
    showErrorAlert();
  }

  private TermsViewModel createViewModel() {
    return new TermsViewModel(environment());
  }

  private void showErrorAlert() {
    showAlert(R.string.terms_error_alert_title, R.string.terms_error_alert_message);
  }

  @Override
  protected PresenterFactory<TermsViewModel> createPresenterFactory() {
    // Each call of the factory builds a new TermsViewModel from environment().
    return this::createViewModel;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_terms);
    ButterKnife.bind(this);
    S().l();

    pd.g_2.of(pl.RxView.clicks(termsButton))
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::openTermsPage);

    pd.g_2.of(pl.RxView.clicks(privacyButton))
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::openPrivacyPage);

    viewModel.outputs.isLoading()
        .h0((disabled) -> !disabled)
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(pl.RxView.enabled(agreeButton));

    viewModel.outputs.error()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .H0(this::handleTermsUpdateError);
  }
}
