/*
 * Runs a delete-account screen on top of a PendingRegistrationViewModel. A delete tap goes to the
 * view model, which asks for confirmation through showDeleteUserConfirmation. The activity then
 * shows a yes/cancel dialog and sends only a CONFIRMED result back as onDeleteUserConfirmed.
 * Errors, the loading indicator and a finish signal come back from the outputs, and the factory at
 * the end builds the view model from the injected component.
 */
package com.dradario.ui.common

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import com.dradario.dradario.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import app.databinding.DeleteUserBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.events.composeWithScheduler
import app.events.finishActivityConsumer as finishActivity
import lifecycle.automatically
import app.onboarding.PendingRegistrationViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DeleteUserActivity : BaseActivity<PendingRegistrationViewModel>() {

    private lateinit var binding: DeleteUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar must be set as the action bar before supportActionBar can show the up arrow.
        setSupportActionBar(binding.toolbar.toolbar)
        toolbarHelper().attach(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.deleteButton.clicks()
            .automatically(this)
            .subscribe(viewModel().inputs.onDeleteUserTapped())

        // switchMap drops the stream of any earlier dialog when a new confirmation request
        // arrives, so only the latest dialog's answer counts. A cancel is filtered out, so nothing
        // is sent and the user stays on the screen.
        viewModel().outputs.showDeleteUserConfirmation()
            .composeWithScheduler()
            .switchMap { buildDeleteConfirmDialog() }
            .filter { dialogResult -> dialogResult == AlertDialogHelper.DialogResult.CONFIRMED }
            .map { _ -> }
            .automatically(this)
            .subscribe(viewModel().inputs.onDeleteUserConfirmed())

        // Mapping to Unit discards the dialog result, so the subscription exists only to keep the
        // error dialogs showing.
        viewModel().outputs.error()
            .composeWithScheduler()
            .switchMap(::rxShowPresentableError)
            .map { _ -> }
            .automatically(this)
            .subscribe()

        // The RxBinding visibility consumer shows the indicator for true and sets it to GONE for
        // false.
        viewModel().outputs.isLoading()
            .composeWithScheduler()
            .automatically(this)
            .subscribe(binding.loadingIndicator.visibility())

        viewModel().outputs.finish()
            .composeWithScheduler()
            .automatically(this)
            .subscribe(finishActivity())
    }

    /**
     * Returns an observable of AlertDialogHelper.DialogResult, which the confirmation chain above
     * switches to and filters.
     */
    private fun buildDeleteConfirmDialog() =
        AlertDialogHelper(this).buildDialog(
            getString(R.string.delete_user_confirm_title),
            getString(R.string.delete_user_confirm_message),
            getString(R.string.general_yes),
            getString(R.string.general_cancel))

    override fun injectComponent(component: ActivityComponent) {
        attachViewModel(
            ViewModelProviders
                .of(this, DeleteUserViewModelFactory(PendingRegistrationViewModel::class.java, component))
                .get(PendingRegistrationViewModel::class.java)
        )
    }
}

/**
 * Works like the change-password factory: any class other than the one given at construction
 * throws IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
class DeleteUserViewModelFactory<VM : ViewModel>(
  private val modelClass: Class<VM>,
  private val component: ActivityComponent
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass != this.modelClass) throw IllegalArgumentException("Unexpected argument: $modelClass")
    return component.providePendingRegistrationViewModel() as T
  }
}
