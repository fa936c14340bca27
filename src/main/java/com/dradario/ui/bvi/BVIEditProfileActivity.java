/*
 * Extends the shared profile editing screen with a success alert. onCreate wires the view model's
 * saveSucceeded stream to buildUpdateResult, whose observable shows the alert. The chain's final
 * consumer is onDialogDismissed, which closes the activity.
 */
package com.dradario.ui.bvi;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.events.EmptyResult;
import app.onboarding.ProfileViewModel;
import app.calvonex.TransformerFactory;
import app.ui.EditProfileActivity;

import com.dradario.dradario.R;

import jm.g_2;
import jm.h_2;
import jm.k_2;

public class BVIEditProfileActivity extends EditProfileActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ProfileViewModel) presenter).profileOutputs.saveSucceeded()
      .V0(1L)
      .t(TransformerFactory.applySchedulers())
      .T0(update -> buildUpdateResult((EmptyResult) update))
      .t(d())
      .O0(result -> onDialogDismissed((EmptyResult) result));
  }
  private void onDialogDismissed(EmptyResult result) {
    finish();
  }
  private k_2 buildUpdateResult(EmptyResult update) {
    return createUpdateObservable();
  }
  private g_2 createUpdateObservable() {
    return g_2.z(this::showSuccessDialog);
  }
  /**
   * The OK button and cancelling with back, allowed by setCancelable(true), make the same two
   * emitter calls, so both ways out of the alert are handled alike.
   */
  private void showSuccessDialog(h_2 observableEmitter) {
    new AlertDialog.Builder(this)
      .setMessage(R.string.bvi_profile_edit_alert_update_success_message)
      .setPositiveButton(R.string.general_ok, (dialog, id) -> {
        observableEmitter.a(EmptyResult.INSTANCE);
        observableEmitter.b();
      })
      .setOnCancelListener(dialog -> {
        observableEmitter.a(EmptyResult.INSTANCE);
        observableEmitter.b();
      })
      .setCancelable(true).show();
  }
}
