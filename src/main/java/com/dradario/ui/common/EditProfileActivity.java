/*
 * Edit-profile screen that connects its form to an EditProfileViewModel through reactive streams.
 * onCreate inflates the layout, binds the view fields and fills the inputs from the model's
 * outputs. It then sends debounced name edits, update clicks and the keyboard Go action back to
 * the model as inputs. Model errors appear as alerts, and the loading output drives the
 * indicator's visibility. Every subscription passes through bindToLifecycle, so it ends with the
 * activity.
 */
package com.dradario.ui.common;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.dradario.R;

import base.ViewModelFactory;
import base.ViewModelActivity;

import consumers.ViewConsumers;

import errors.ErrorMessage;

import java.util.concurrent.TimeUnit;

import textevents.EditorActionEvent;
import textevents.TextViewEvents;

import transformers.SchedulerTransformers;

import viewevents.ViewEvents;

import viewmodels.EditProfileViewModel;

public class EditProfileActivity extends ViewModelActivity<EditProfileViewModel> {

    @BindView(R.id.edit_text_first_name)
    TextInput firstNameText;

    @BindView(R.id.edit_text_last_name)
    TextInput lastNameText;

    @BindView(R.id.edit_text_email)
    TextInput emailText;

    @BindView(R.id.button_update)
    Button updateButton;

    @BindView(R.id.loading_indicator)
    View loadingIndicator;

    @Override
    protected ViewModelFactory<EditProfileViewModel> viewModelFactory() {
        // Construction is deferred to createViewModel, which needs the activity's data source and
        // resources.
        return () -> createViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_profile);

        // This call must follow setContentView so the annotated fields resolve in the inflated
        // layout, because every stream below dereferences them.
        ButterKnife.bind(this);

        // take(1L) copies only the first name value into each field, so later model emissions
        // cannot overwrite the user's typing; email has no take and is rewritten on every
        // emission.
        bindLastNameAction();
        ((EditProfileViewModel) viewModel).outputs.firstName()
                .compose(SchedulerTransformers.observeOnMainThread())
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(firstNameText.getEditText()::setText);

        ((EditProfileViewModel) viewModel).outputs.lastName()
                .compose(SchedulerTransformers.observeOnMainThread())
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(lastNameText.getEditText()::setText);

        ((EditProfileViewModel) viewModel).outputs.email()
                .compose(SchedulerTransformers.observeOnMainThread())
                .compose(bindToLifecycle())
                .subscribe(emailText.getEditText()::setText);

        // Edits are debounced by 200 ms. Typing "Anna" with less than 200 ms between keys
        // therefore sends one firstNameChanged("Anna") rather than four updates.
        TextViewEvents
                .textChanges(firstNameText.getEditText())
                .debounce(200L, TimeUnit.MILLISECONDS)
                .map(EditProfileActivity::firstNameToString)
                .compose(bindToLifecycle())
                .subscribe(((EditProfileViewModel) viewModel).inputs::firstNameChanged);

        TextViewEvents
                .textChanges(lastNameText.getEditText())
                .debounce(200L, TimeUnit.MILLISECONDS)
                .map(EditProfileActivity::lastNameToString)
                .compose(bindToLifecycle())
                .subscribe(((EditProfileViewModel) viewModel).inputs::lastNameChanged);

        // This button and the Go action on the last-name field both end in the same updateClicked
        // input.
        ViewEvents
                .clicks(updateButton)
                .compose(bindToLifecycle())
                .subscribe(this::onUpdateClicked);

        ((EditProfileViewModel) viewModel).outputs.errors()
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.observeOnMainThread())
                .subscribe(this::showUpdateResult);

        ((EditProfileViewModel) viewModel).outputs.loading()
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.observeOnMainThread())
                .subscribe(ViewConsumers.visibility(loadingIndicator));
    }

    private static String firstNameToString(CharSequence charSequence) {
        return charSequence.toString();
    }

    private static String lastNameToString(CharSequence charSequence) {
        return charSequence.toString();
    }

    private void onUpdateClicked(Object ignore) {
        ((EditProfileViewModel) viewModel).inputs.updateClicked();
    }

    /**
     * Each error output becomes an alert built from the message's title and body.
     */
    private void showUpdateResult(ErrorMessage result) {
        showAlert(result.getTitle(), result.getMessage());
    }

    /**
     * Keeps only IME_ACTION_GO; Done, Next and any other editor action on the last-name field are
     * dropped.
     */
    private static boolean isGoAction(EditorActionEvent action) {
        return action.actionId() == EditorInfo.IME_ACTION_GO;
    }

    private void onLastNameSubmitted(EditorActionEvent action) {
        ((EditProfileViewModel) viewModel).inputs.updateClicked();
    }

    private EditProfileViewModel createViewModel() {
        return new EditProfileViewModel(getDataSource(), getResources());
    }

    /**
     * Pressing the keyboard's Go key in the last-name field triggers the same update as the
     * button, and the event's content is not read.
     */
    private void bindLastNameAction() {
        TextViewEvents
                .editorActions(lastNameText.getEditText())
                .filter(EditProfileActivity::isGoAction)
                .compose(bindToLifecycle())
                .subscribe(this::onLastNameSubmitted);
    }

}
