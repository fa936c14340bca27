/*
 * Shows two buttons that open the terms and privacy web pages through the inherited openUrl.
 * Clicks are the screen's only input. The presenter built by createPresenterFactory is a
 * PlaceholderViewModel, and nothing here reads it.
 */
package com.dradario.ui.common;

import app.databinding.TermsPrivacyBinding;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.core.BaseActivity;
import app.core.BaseViewModel;
import app.core.ViewModelFactory;

import app.onboarding.PlaceholderViewModel;

import app.calvonex.TransformerFactory;

public class SettingsTermsAndPrivacyActivity extends BaseActivity {
  private TermsPrivacyBinding binding;
  View termsButton;
  View privacyButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = TermsPrivacyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The click value is ignored; each handler opens its fixed address whatever the value is.
    pl.RxView.clicks(binding.termsButton)
        .t(TransformerFactory.transformer())
        .t(d())
        .O0(o -> onTermsClicked(o));

    pl.RxView.clicks(binding.privacyButton)
        .t(TransformerFactory.transformer())
        .t(d())
        .O0(o -> onPrivacyClicked(o));
  }

  private void onPrivacyClicked(@SuppressWarnings("unused") Object unit) {
    openUrl(Uri.parse("https://app.example/privacy"));
  }

  private void onTermsClicked(@SuppressWarnings("unused") Object unit) {
    openUrl(Uri.parse("https://app.example/terms"));
  }

  @Override protected ViewModelFactory createPresenterFactory() {
    return () -> createPresenter();
  }

  /**
   * Returns a PlaceholderViewModel; onCreate never casts or calls the presenter, so no
   * screen-specific view model is needed.
   */
  private BaseViewModel createPresenter() {
    return new PlaceholderViewModel(getScreenComponent());
  }
}
