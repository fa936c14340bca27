/*
 * Edit-profile screen that connects a ProfileViewModel's outputs to the form and its inputs to
 * user actions. onCreate inflates the layout and marks the window secure. It then wires each
 * output stream to a view: names, email, pending deletion, messages, saving and delete requests.
 * It also routes each edit, click or keyboard Go action to setFirstName, setLastName, save or
 * requestDelete. Every chain passes through bindToLifecycle. The view model comes from
 * createViewModel through the factory this class returns.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import app.core.BaseActivity;
import app.core.ViewModelFactory;
import app.databinding.EditProfileBinding;
import app.errors.TextPair;
import app.onboarding.ProfileViewModel;
import app.events.EmptyResult;
import app.calvonex.TransformerFactory;
import app.visibility.VisibilityConsumers;

import com.dradario.ui.common.DeleteUserActivity;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import java.util.concurrent.TimeUnit;

public abstract class EditProfileActivity extends BaseActivity {

    EditProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the inherited presenter is the ProfileViewModel that createViewModel
        // builds; any other type throws ClassCastException here.
        ProfileViewModel presenter = (ProfileViewModel) this.presenter;

        binding = EditProfileBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // FLAG_SECURE treats the window content as secure, blocking screenshots and display on
        // non-secure outputs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Wires the keyboard Go action on the last-name field to save.
        bindFieldValidation();

        // Each first-name value replaces the text of the first-name field's EditText; the
        // last-name and email chains below follow the same shape.
        presenter.profileOutputs
                .firstName()
                .t(TransformerFactory.ioToMain())
                .V0(1)
                .t(bindToLifecycle())
                .O0(text -> binding.firstNameInput.getEditText().setText((CharSequence) text));

        presenter.profileOutputs
                .lastName()
                .t(TransformerFactory.ioToMain())
                .V0(1)
                .t(bindToLifecycle())
                .O0(text -> binding.lastNameInput.getEditText().setText((CharSequence) text));

        presenter.profileOutputs
                .email()
                .t(TransformerFactory.ioToMain())
                .t(bindToLifecycle())
                .O0(text -> binding.emailInput.getEditText().setText((CharSequence) text));


        presenter.profileOutputs
                .pendingDeletion()
                .t(TransformerFactory.ioToMain())
                .t(bindToLifecycle())
                .O0(pl.RxView.visibility(binding.userDeletionPendingText, View.GONE));

        // The lambda negates the pending-deletion flag before it reaches the delete button's
        // visibility binding, so the button follows the opposite value from the pending-deletion
        // text.
        presenter.profileOutputs
                .pendingDeletion()
                .m0(res -> !res)
                .t(TransformerFactory.ioToMain())
                .t(bindToLifecycle())
                .O0(pl.RxView.visibility(binding.deleteUserButton, View.GONE));

        // Edits are converted to String and passed to setFirstName; the last-name chain does the
        // same with the same 200 millisecond argument and feeds setLastName.
        ql.RxTextView.textChanges(binding.firstNameInput.getEditText())
                .A(200, TimeUnit.MILLISECONDS)
                .m0(CharSequence::toString)
                .t(bindToLifecycle())
                .O0(presenter.profileInputs::setFirstName);

        ql.RxTextView.textChanges(binding.lastNameInput.getEditText())
                .A(200, TimeUnit.MILLISECONDS)
                .m0(CharSequence::toString)
                .t(bindToLifecycle())
                .O0(presenter.profileInputs::setLastName);

        // The update button and the keyboard Go action both end in profileInputs.save().
        pl.RxView.clicks(binding.updateButton)
                .t(bindToLifecycle())
                .O0(this::onNameChanged);

        // A delete-user click reaches profileInputs.requestDelete through onEmailChanged;
        // navigation happens only when deleteRequests emits.
        pl.RxView.clicks(binding.deleteUserButton)
                .t(bindToLifecycle())
                .O0(this::onEmailChanged);

        // Each message pair opens an alert through showErrorDialog.
        presenter.profileOutputs
                .messages()
                .t(bindToLifecycle())
                .t(TransformerFactory.ioToMain())
                .O0(text -> showErrorDialog((TextPair) text));

        // The saving flag drives the loading indicator through a VisibilityConsumer whose hidden
        // state is GONE.
        presenter.profileOutputs
                .saving()
                .t(bindToLifecycle())
                .t(TransformerFactory.ioToMain())
                .O0(VisibilityConsumers.create(binding.loadingIndicator));

        // Each delete request becomes an Intent for DeleteUserActivity, which is then started; the
        // request's content is ignored.
        presenter.profileOutputs
                .deleteRequests()
                .m0(request -> createDeleteUserIntent((EmptyResult) request))
                .t(TransformerFactory.ioToMain())
                .t(bindToLifecycle())
                .O0(intent -> startActivity((Intent) intent));
    }

    private void showErrorDialog(TextPair text) {
        // showAlert receives the pair's right element first and its left element second.
        showAlert(text.getRight(), text.getLeft());
    }

    private void bindFieldValidation() {
        ql.RxTextView.editorActionEvents(binding.lastNameInput.getEditText())
                .W(action -> action.actionId() == EditorInfo.IME_ACTION_GO)
                .t(bindToLifecycle())
                .O0(this::onFieldChanged);
    }

    private void onFieldChanged(TextViewEditorActionEvent event) {
        ((ProfileViewModel) presenter).profileInputs.save();
    }

    private void onNameChanged(Object o) {
        ((ProfileViewModel) presenter).profileInputs.save();
    }

    private void onEmailChanged(Object o) {
        ((ProfileViewModel) presenter).profileInputs.requestDelete();
    }

    private Intent createDeleteUserIntent(EmptyResult emptyResult) {
        return new Intent(this, DeleteUserActivity.class);
    }

    /**
     * The method reference satisfies ViewModelFactory, so each invocation of the factory builds a
     * new ProfileViewModel from the screen component and resources.
     */
    @Override
    protected ViewModelFactory createPresenterFactory() {
        return this::createViewModel;
    }

    private ProfileViewModel createViewModel() {
        return new ProfileViewModel(getScreenComponent(), getResources());
    }
}
