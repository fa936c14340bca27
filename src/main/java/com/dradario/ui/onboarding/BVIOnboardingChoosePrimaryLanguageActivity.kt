/*
 * Shows a language chooser list under a header asking for the primary language, and wires it to a
 * LanguageSettingsViewModel that injectComponent stores in viewModel through a factory backed by
 * the activity component. onCreate casts that field, so it must already hold this view model type.
 * Loading values toggle the indicator and each error is shown as a presentable error. Each user
 * emission runs the start flow, starts what it emits and then finishes this activity.
 */
package com.dradario.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dradario.dradario.R
import com.dradario.ui.common.LanguageChooserActivity
import com.jakewharton.rxbinding2.view.visibility
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.startflow.BviStartFlow
import javax.inject.Inject
import app.rx.autoDispose as withLifecycle
import app.onboarding.LanguageSettingsViewModel

class BVIOnboardingChoosePrimaryLanguageActivity : LanguageChooserActivity() {
    @Inject
    lateinit var bviStartFlow: BviStartFlow

    // Hands out the view model provided by the activity component
    class ChoosePrimaryLanguageViewModelFactory(private val modelClass: Class<*>,
                                                private val component: ActivityComponent) : ViewModelProvider.Factory {
        /**
         * The factory accepts only the class it was built with and throws IllegalArgumentException
         * for any other, so the unchecked cast returns the component's view model only when the
         * provider asks for exactly that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            return component.languageSettingsViewModel() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the user stream below, because that stream reads the lateinit
        // bviStartFlow, which throws if accessed before it is set.
        injector().inject(this)

        // findViewById can return null; the later !! throws NullPointerException if the layout has
        // no view with this id.
        val loadingIndicator = findViewById<View>(R.id.loadingIndicator)

        // Inflated with no parent and attachToRoot false, so the header is attached only by the
        // adapter.
        val headerView = LayoutInflater.from(this).inflate(R.layout.view_language_chooser_header, null, false).apply {
            (findViewById<View>(R.id.list_header_title) as TextView).setText(R.string.bvi_onboarding_select_primary_language_header_title)
            (findViewById<View>(R.id.list_header_text) as TextView).setText(R.string.bvi_onboarding_select_primary_language_header_text)
        }
        adapter.setHeader(headerView)

        val viewModel = viewModel as LanguageSettingsViewModel
        // The rxbinding visibility consumer makes the indicator VISIBLE on true and GONE on false.
        viewModel.output.loading
                .composeWithScheduler()
                .withLifecycle(this)
                .subscribe(loadingIndicator!!.visibility()::accept)

        viewModel.output.errors
                .composeWithScheduler()
                .withLifecycle(this)
                .subscribe { rxShowPresentableError(it).subscribe() }

        // switchMap drops a start flow still running when a newer user arrives, so only the latest
        // user decides the next screen.
        viewModel.output.user
                .composeWithScheduler()
                .switchMap { bviStartFlow.start(this) }
                .doOnNext(startActivityConsumer())
                .withLifecycle(this)
                .subscribe(finishActivityConsumer())
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        // ViewModelProviders keeps one instance per activity scope, so the factory is consulted
        // only when no stored instance exists, for example not again after a configuration change.
        viewModel = ViewModelProviders.of(this, ChoosePrimaryLanguageViewModelFactory(LanguageSettingsViewModel::class.java, activityComponent)).get(LanguageSettingsViewModel::class.java)
    }
}
