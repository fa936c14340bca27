package com.dradario.ui.common

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import app.databinding.MarketingConsentBinding
import app.di2.ActivityComponent
import javax.inject.Inject
import app.permission.PermissionApi
import reactive.bindUntilEvent
import app.events.composeWithScheduler
import app.onboarding.StartFlowViewModel

class MarketingConsentActivity : BaseActivity() {

    private lateinit var binding : MarketingConsentBinding

    @Inject
    lateinit var permission: PermissionApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MarketingConsentBinding.inflate(layoutInflater)
        // Injection must come before the click streams below, since reading the lateinit
        // permission earlier would throw.
        injector().inject(this)
        setContentView(binding.root)
        val streams = viewModel as StartFlowViewModel
        // From API 33 on, the permission request runs before the accept click is forwarded.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.acceptButton
                    .clicks()
                    .bindUntilEvent(this)
                    .switchMap { permission.request(this@MarketingConsentActivity) }
                    .map { }
                    .subscribe(streams.bindings.acceptClick())
        } else {
            binding.acceptButton
                    .clicks()
                    .bindUntilEvent(this)
                    .subscribe(streams.bindings.acceptClick())

        }

        binding.declineButton
                .clicks()
                .bindUntilEvent(this)
                .subscribe(streams.bindings.declineClick())

        streams.outputs
                .loading()
                .composeWithScheduler()
                .bindUntilEvent(this)
                .subscribe(binding.loadingIndicator.visibility())

        // Subscribed without a consumer: an error only shows the dialog and the screen stays open.
        streams.outputs
                .presentableError()
                .composeWithScheduler()
                .bindUntilEvent(this)
                .flatMap { rxShowPresentableError(it) }
                .subscribe()

        // The next activity is started before this one finishes.
        streams.stream
                .nextActivity()
                .composeWithScheduler()
                .bindUntilEvent(this)
                .doOnNext { startActivity(it) }
                .doOnNext { finish() }
                .subscribe()


    }

    override fun injectComponent(component: ActivityComponent) {
        // The provider keeps one StartFlowViewModel across configuration changes. The factory
        // below builds it only when none exists.
        viewModel = ViewModelProviders.of(this, ViewModelFactory(StartFlowViewModel::class.java, component)).get(StartFlowViewModel::class.java)
    }

    class ViewModelFactory<out T : ViewModel> : ViewModelProvider.Factory {
        private val viewModelClass: Class<T>
        private val component: ActivityComponent

        constructor(vmClass: Class<T>, appComponent: ActivityComponent) {
            viewModelClass = vmClass
            component = appComponent
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Only the class given at construction is served. Any other request throws
            // IllegalArgumentException.
            if (modelClass.equals(viewModelClass)) {

                component.startFlowViewModel()
                    .let { return it as T}
            } else {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

}
