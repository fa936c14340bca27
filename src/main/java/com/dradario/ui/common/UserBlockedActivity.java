/*
 * Shows the screen for a blocked user with two actions: opening the terms page in a browser and
 * composing a support email. onCreate first injects currentUser through
 * UserBlockedActivityInjector, because the contact-support stream reads currentUser.observeUser()
 * right after. The overridden startActivity checks that some app can handle each intent and shows
 * an error dialog otherwise, which also covers the terms link.
 */
package com.dradario.ui.common;

import app.databinding.ActivityUserBlockedBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.core.CurrentUser;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;
import com.dradario.model.User;

import app.util.SupportInfo;
import app.util.IntentLauncher;


import app.base.BaseFragmentActivity;

import javax.inject.Inject;

public class UserBlockedActivity extends BaseFragmentActivity {

  @Inject CurrentUser currentUser;
  ActivityUserBlockedBinding binding;
  Button contactSupportButton;
  Button termsButton;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before the click streams below, which read currentUser; otherwise observeUser()
    // would be called on a null field.
    UserBlockedActivityInjector.setViewModel(this, ((BMEApplication) getApplication()).getRootComponent().provideUserRepository());

    binding = ActivityUserBlockedBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRootView());

    // Each click is combined with a user from observeUser() and wrapped in an Optional for
    // contactSupport.
    pl.RxView.clicks(binding.contactSupportButton)
        .k1(currentUser.observeUser(), (o, user) -> com.google.common.base.Optional.of((User) user))
        .t(bindToLifecycle())
        .O0(user -> contactSupport((com.google.common.base.Optional) user));

    pl.RxView.clicks(binding.termsButton)
        .t(bindToLifecycle())
        .O0(o -> onTermsLinkClicked(o));
  }

  private void onTermsLinkClicked(@SuppressWarnings("unused") Object unit) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms")));
  }

  private void contactSupport(com.google.common.base.Optional user) {
    // When no user is present, the literal "-" is passed to sendEmail instead of the debug info.
    String rid = "-";
    if (user.isPresent()) {
      rid = SupportInfo.getDebugInfo((User) user.get());
    }
    IntentLauncher.sendEmail(this, getString(R.string.user_blocked_button_contact_support), "support@app.example", "Suspended from Sample App", rid);
  }

  /**
   * resolveActivity returns null when no installed app can handle the intent; showing a dialog
   * then avoids the ActivityNotFoundException that super.startActivity would throw.
   */
  @Override public void startActivity(Intent intent) {
    // check if intent is supported
    boolean isIntentSafe = intent.resolveActivity(getPackageManager()) != null;
    if (isIntentSafe) {
      super.startActivity(intent);
    } else {
      showErrorDialog(R.string.error_no_browser);
    }
  }

  /**
   * The dialog has a single OK button, which dismisses it.
   */
  protected void showErrorDialog(final int message) {
    AlertDialog video = new AlertDialog.Builder(this)
        .setMessage(message)
        .setNegativeButton(R.string.general_ok, (dialog, which) -> dialog.dismiss())
        .create();
    video.show();
  }
}
