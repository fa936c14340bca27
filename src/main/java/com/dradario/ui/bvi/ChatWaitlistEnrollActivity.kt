/*
 * Shows the chat waitlist enrollment screen and connects it to its view model through Rx streams.
 * `injectComponent` builds the view model with a private factory. `onCreate` then inflates the
 * layout, sends register-button clicks to the view model's inputs, and renders its dialog and
 * loading outputs. The `onCreate` subscriptions read `viewModel`, so they rely on
 * `injectComponent` having set it first.
 */
package com.dradario.ui.bvi

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.dradario.dradario.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import app.databinding.ChatWaitlistEnrollBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.rx.autoDispose as autoDisposer
import viewmodels.ChatWaitlistEnrollViewModel

class ChatWaitlistEnrollActivity : BaseActivity<ChatWaitlistEnrollViewModel>() {

    private lateinit var binding: ChatWaitlistEnrollBinding

    private class ViewModelFactory(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return when (modelClass) {
                // Only the exact class given at construction is served. `ViewModelProvider` calls
                // `create` only when it holds no instance yet, so a retained view model is reused
                // on recreation.
                viewModelClass -> component.chatWaitlistEnrollViewModel() as T
                else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProvider(this, ViewModelFactory(ChatWaitlistEnrollViewModel::class.java, component))
            .get(ChatWaitlistEnrollViewModel::class.java)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatWaitlistEnrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonRegister.clicks()
            .autoDisposer(this)
            .subscribe(viewModel.inputs().registerClicks())

        // `switchMap` drops the pending result of an earlier dialog when a new one arrives.
        viewModel.outputs().dialogs().toObservable()
            .switchMap { AlertDialogHelper(this).confirm(it.title(), it.message(), getString(R.string.general_ok), null) }
            // The dialog's result is not used
            .map { }
            .autoDisposer(this)
            .subscribe()

        // Each loading value goes to the indicator's visibility consumer.
        viewModel.outputs().loading().toObservable()
            .autoDisposer(this)
            .subscribe(binding.activityIndicator.visibility()::accept)
    }
}
