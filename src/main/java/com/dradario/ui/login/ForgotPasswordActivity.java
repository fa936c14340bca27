/*
 * Screen where the user asks for a password reset, wired to a ForgotPasswordViewModel that sits in
 * the base class's presenter field, which is why presenter is cast to that type. onCreate ties
 * every stream to the activity lifecycle. Reset button clicks call submit, and edited email text,
 * turned into a String, goes to onEmailChanged. The view model's outputs prefill the email field,
 * enable or disable the button, and show failures in an alert. On success they show a confirmation
 * dialog and then return the email to the caller and close the screen.
 */
package com.dradario.ui.login;

import app.databinding.ActivityForgotPasswordBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import app.core.BaseActivity;
import app.core.ViewModelFactory;

import com.dradario.dradario.R;

import app.errors.TextPair;

import app.onboarding.ForgotPasswordViewModel;

import app.calvonex.TransformerFactory;

import java.util.concurrent.TimeUnit;

import jm.k_2;

public class ForgotPasswordActivity extends BaseActivity {

    /**
     * Key of the extra that finishWithEmail puts into the result Intent.
     */
    public static String EXTRA_EMAIL = "email";

    ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup UI
        binding = ActivityForgotPasswordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Connect UI events to Presenter inputs
        pl.RxView.clicks(binding.resetPasswordButton)
                .t(this.bindToLifecycle())
                .O0(s -> onResendClicked(s));

        // Throttle input on email field and pass it to the presenter
        ql.RxTextView
                .textChanges(binding.emailText.getEditText())
                .A(200, TimeUnit.MILLISECONDS)
                .m0(s -> s.toString())
                .t(this.bindToLifecycle())
                .O0((email) -> requestReset(email));

        // Set input text (email in this case)
        ((ForgotPasswordViewModel) presenter).outputs.getPrefilledEmail()
                .t(TransformerFactory.observeOnMain())
                .t(bindToLifecycle())
                .O0(ql.RxTextView.text(binding.emailText.getEditText()));

        // Connect presenter button status to View
        ((ForgotPasswordViewModel) presenter).outputs.getSubmitEnabled()
                .t(bindToLifecycle())
                .t(TransformerFactory.observeOnMain())
                .O0(pl.RxView.enabled(binding.resetPasswordButton));

        // on successful reset password we show success message and finish screen

        ((ForgotPasswordViewModel) presenter)
                .outputs
                .getSuccesses()
                .t(TransformerFactory.observeOnMain())
                .T0(email -> createResetDoneAlert((String) email))
                .t(bindToLifecycle())
                .O0(email -> finishWithEmail((String) email));

        // Errors from presenter are shown in a dialog
        ((ForgotPasswordViewModel) this.presenter)
                .outputs
                .getFailures()
                .t(bindToLifecycle())
                .t(TransformerFactory.observeOnMain())
                .O0(s -> showResult((TextPair) s));

    }

    /**
     * The click value is ignored; only the submit call on the view model's email inputs is made.
     */
    private void onResendClicked(Object v) {
        ((ForgotPasswordViewModel) presenter).emailInputs.submit();
    }

    /**
     * Forwards the field text each time the text stream emits. No request is made here; submission
     * happens in onResendClicked.
     */
    private void requestReset(String email) {
        ((ForgotPasswordViewModel) presenter).emailInputs.onEmailChanged(email);
    }

    /**
     * Shows a confirmation dialog and, through the lambda o -> email, replaces its emitted value
     * with the email. This lets the success chain hand the address on to finishWithEmail.
     */
    private k_2<String> createResetDoneAlert(final String email) {
        return showConfirmDialog
              (
                 getString(R.string.forgot_password_alert_done_title),
                 Html.fromHtml(getString(R.string.forgot_password_alert_done_message, "<b>" + email + "</b>"))
              )
              .m0
              (
                 o -> email
              );
    }

    private void finishWithEmail(String email) {
        // RESULT_OK and the email extra are set before finish, so the result reaches the caller
        // once this activity closes.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, email));
        finish();
    }

    private void showResult(final TextPair textPair) {
        showAlert(textPair.getRight(), textPair.getLeft());
    }

    @Override
    protected ViewModelFactory createPresenterFactory() {
        return () -> createPresenter();
    }

    private ForgotPasswordViewModel createPresenter() {
        return new ForgotPasswordViewModel(getScreenComponent(), getResources());
    }
}
