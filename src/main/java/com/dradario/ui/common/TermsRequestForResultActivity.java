/*
 * Reuses the terms screen for an update the caller waits on: agreeing sends agree to the view
 * model, and accepted terms set RESULT_OK and then finish the activity.
 */
package com.dradario.ui.common;

import android.os.Bundle;

import com.dradario.dradario.R;
import com.dradario.libs.rx.Signal;
import com.dradario.libs.rx.transformers.SchedulerTransformers;

public class TermsRequestForResultActivity extends TermsActivity {

  private void onAgreeClicked(Object o) {
    viewModel.inputs.agree();
  }

  private void finishWithResultOk(Signal signal) {
    setResult(RESULT_OK);
  }

  private void closeOnTermsUpdated(Signal signal) {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must run first, because it binds bodyText and agreeButton, which are used below.
    super.onCreate(savedInstanceState);

    bodyText.setText(R.string.terms_update_text);

    pd.g_2.of(pl.RxView.clicks(agreeButton))
        .s(bindToLifecycle())
        .H0(this::onAgreeClicked);
    // setResult is referenced before finish, because Android sends the result when finish is
    // called, so a result set afterwards would not reach the caller.
    viewModel.outputs.termsAccepted()
        .s(SchedulerTransformers.observeOnMain())
        .s(bindToLifecycle())
        .L(this::finishWithResultOk)
        .H0(this::closeOnTermsUpdated);
  }
}
