/*
 * Shows a screen for rating a chat session and links its buttons to a ChatSessionFlow view model.
 * Clicks on the positive and negative buttons go straight into the view model's action streams. A
 * finish event or a cancel event closes the activity. Each error is passed to
 * rxShowPresentableError: its result is turned into a Flowable that keeps only the latest item
 * under backpressure, then wrapped as an Observable so flatMap can merge it. The loading stream
 * shows or hides the progress view. Every chain uses composeWithScheduler and autoDispose(this),
 * which ties each subscription to this activity.
 */
package com.dradario.ui.bvi

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.jakewharton.rxbinding2.view.clicks
import databinding.RateChatSessionBinding
import disposal.DisposeBag
import io.reactivex.Observable
import io.reactivex.rxjava3.core.BackpressureStrategy
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.onboarding.ChatSessionFlow
import app.rx.autoDispose
import app.visibility.VisibilityConsumers

/**
 * The subscribe calls below throw away their return values, and autoDispose is what ends each
 * chain.
 */
@SuppressLint("CheckResult")
class RateChatSessionActivity : BaseActivity() {

    private lateinit var binding: RateChatSessionBinding
    private val lifecycleHelper = DisposeBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateChatSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleHelper.attach(this)

        // The view model's positiveClicks object is the subscriber here, so every tap is pushed
        // into the view model.
        binding.buttonPositive.clicks()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe((viewModel as ChatSessionFlow).actionStreams.positiveClicks)

        // Works the same way as the positive button, but feeds negativeClicks.
        binding.buttonNegative.clicks()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe((viewModel as ChatSessionFlow).actionStreams.negativeClicks)

        (viewModel as ChatSessionFlow).statusStreams.finishEvents
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(finishActivityConsumer())

        (viewModel as ChatSessionFlow).statusStreams.cancelEvents
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(finishActivityConsumer())

        (viewModel as ChatSessionFlow).chatStreams.errors
                .composeWithScheduler()
                .autoDispose(this)
                .flatMap { presentableError ->
                    Observable.fromPublisher(rxShowPresentableError(presentableError).toFlowable(BackpressureStrategy.LATEST))
                }
                .subscribe()

        (viewModel as ChatSessionFlow).chatStreams.loading
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe { VisibilityConsumers.create(binding.progress).accept(it) }
    }

    override fun injectComponent(component: ActivityComponent) {
        // Asks the provider for ChatSessionFlow, which is the only class the factory accepts.
        viewModel = ViewModelProvider(this, ViewModelFactory(ChatSessionFlow::class.java, component))
                .get(ChatSessionFlow::class.java)
    }

    class ViewModelFactory(
            private val modelClass: Class<*>,
            private val component: ActivityComponent) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for any other class throws an exception, so it cannot get the wrong view
            // model.
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            // Returning the component's flow as T is sound only because of the class check above.
            return component.chatSessionFlow() as T
        }
    }

}
