/*
 * Screen for changing the account email. Debounced-looking text streams from the email and
 * password fields feed the LoginPresenter's inputs, and both the button and the keyboard's Go
 * action call inputs.submit(). The presenter's outputs drive the screen: a success email opens a
 * confirm dialog whose result finishes the activity. Errors become alerts, Facebook or Google
 * users get a warning in place of the form, and the loading flag toggles the indicator. Every
 * stream passes through lifecycleTransformer(). Output streams also pass
 * TransformerFactory.backgroundToMain() first, so that view updates happen after that transformer.
 */
package com.dradario.ui.common;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.ChangeEmailBinding;
import app.errors.TextPair;
import app.events.EmptyResult;
import app.onboarding.LoginPresenter;
import app.calvonex.TransformerFactory;
import app.visibility.VisibilityConsumer;

import com.dradario.dradario.R;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import java.util.concurrent.TimeUnit;

public class ChangeEmailActivity extends BaseActivity {

    private ChangeEmailBinding binding;
    TextInput newEmailTextInput;
    TextInput passwordTextInput;
    android.widget.Button changeEmailButton;
    View activityIndicatorView;
    View facebookWarningTextView;
    View googleWarningTextView;
    View contentView;

    /**
     * Reached when the password field's Go action is pressed. It submits exactly as the button
     * does, so the event's contents are not read.
     */
    private void onValidationStateChanged(TextViewEditorActionEvent state) {
        ((LoginPresenter) presenter).inputs.submit();
    }

    private void onConfirmClicked(Object o) {
        ((LoginPresenter) presenter).inputs.submit();
    }

    private String buildConfirmMessage(String email) {
        return getString(R.string.settings_change_email_confirm_alert_message, email);
    }

    /**
     * The title comes from resources and the message is the one built by buildConfirmMessage. The
     * dialog's result type is whatever showConfirmDialog returns.
     */
    private jm.k_2<EmptyResult> buildConfirmAlert(String message) {
        return showConfirmDialog(getString(R.string.settings_change_email_confirm_alert_title), message);
    }

    private void onEmailChanged(EmptyResult o) {
        finish();
    }

    /**
     * The right half of the pair is passed to showAlert first and the left half second.
     * ErrorView.setError uses the same order, with right as the header and left as the message.
     */
    private void showError(TextPair textPair) {
        showAlert(textPair.getRight(), textPair.getLeft());
    }

    /**
     * Despite the name, this hides the form and shows the Facebook warning. It is reached from
     * outputs.facebookUser().
     */
    private void showContent(EmptyResult emptyResult) {
        binding.contentView.setVisibility(View.GONE);
        binding.facebookAuthWarningText.setVisibility(View.VISIBLE);
    }

    /**
     * Despite the name, this hides the form and shows the Google warning. It is reached from
     * outputs.googleUser().
     */
    private void showErrorState(EmptyResult emptyResult) {
        binding.contentView.setVisibility(View.GONE);
        binding.googleAuthWarningText.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh LoginPresenter from the screen component and resources, and is handed out
     * through createPresenterFactory.
     */
    private LoginPresenter createViewModel() {
        return new LoginPresenter(getScreenComponent(), getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is read after super.onCreate, and the lambdas below capture this typed local
        // instead of casting the field each time.
        LoginPresenter presenter = (LoginPresenter) this.presenter;
        binding = ChangeEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each email edit is turned into a String with Object::toString and passed to
        // presenter.inputs.email. The 200 ms argument applies to this stream before conversion.
        ql.RxTextView
                .textChanges(binding.newEmailText.getEditText())
                .A(200, TimeUnit.MILLISECONDS)
                .m0(Object::toString)
                .t(lifecycleTransformer())
                .O0(email -> presenter.inputs.email((String) email));

        // Passwords follow the same path as the email field, but end in presenter.inputs.password.
        ql.RxTextView
                .textChanges(binding.passwordText.getEditText())
                .A(200, TimeUnit.MILLISECONDS)
                .m0(Object::toString)
                .t(lifecycleTransformer())
                .O0(password -> presenter.inputs.password((String) password));

        // Only editor actions whose actionId equals EditorInfo.IME_ACTION_GO pass the predicate.
        // Other keyboard actions, such as Done or Next, never submit.
        ql.RxTextView
                .editorActionEvents(binding.passwordText.getEditText())
                .W(e -> e.actionId() == EditorInfo.IME_ACTION_GO)
                .t(lifecycleTransformer())
                .O0(event -> onValidationStateChanged((TextViewEditorActionEvent) event));

        pl.RxView
                .clicks(binding.button)
                .t(lifecycleTransformer())
                .O0(this::onConfirmClicked);

        // Each success value is the new email. It is turned into the confirm message, that message
        // is handed to buildConfirmAlert, and the dialog's EmptyResult ends the activity through
        // onEmailChanged.
        presenter.outputs.success()
                .t(TransformerFactory.backgroundToMain())
                .m0(email -> buildConfirmMessage((String) email))
                .t(lifecycleTransformer())
                .T0(message -> buildConfirmAlert((String) message))
                .O0(result -> onEmailChanged((EmptyResult) result));

        presenter.outputs
                .errors()
                .t(TransformerFactory.backgroundToMain())
                .t(lifecycleTransformer())
                .O0(error -> showError((TextPair) error));

        presenter.outputs.facebookUser()
                .t(TransformerFactory.backgroundToMain())
                .t(lifecycleTransformer())
                .O0(state -> showContent((EmptyResult) state));

        presenter.outputs.googleUser()
                .t(TransformerFactory.backgroundToMain())
                .t(lifecycleTransformer())
                .O0(state -> showErrorState((EmptyResult) state));

        // The loading flag drives the loading indicator through VisibilityConsumer, with View.GONE
        // as its second argument.
        presenter.outputs.isLoading()
                .t(TransformerFactory.backgroundToMain())
                .t(lifecycleTransformer())
                .O0(new VisibilityConsumer(binding.loadingIndicator, View.GONE));
    }

    /**
     * The returned method reference calls createViewModel each time the factory is used, so every
     * use yields a new LoginPresenter.
     */
    @Override
    protected ViewModelFactory createPresenterFactory() {
        return this::createViewModel;
    }

}
