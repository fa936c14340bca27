/*
 * Shows the language chooser with a volunteer-specific list header, driven by a
 * LanguageSettingsViewModel that injectComponent builds. onCreate injects dependencies and sets
 * the header on the inherited adapter. It then subscribes to three view model outputs, each tied
 * to this activity through autoDispose: loading, errors and user, where each user emission runs
 * the volunteer start flow and closes the screen.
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
import app.rx.autoDispose as disposeWith
import app.startflow.HeaderModel
import javax.inject.Inject
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.onboarding.LanguageSettingsViewModel

class VolunteerOnboardingChoosePrimaryLanguageActivity : LanguageChooserActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject field volunteerStartFlow; the user subscription below reads it, and
        // reading a lateinit field before injection throws.
        activityComponent().inject(this)

        // Passing a null root with attachToRoot false leaves the header detached, so the adapter
        // can own it; the XML root's layout params are not applied.
        val headerForListView =
            LayoutInflater.from(this).inflate(R.layout.view_language_chooser_header, null, false)

        // Both lookups use !!, so a header layout without these ids crashes here with a
        // NullPointerException.
        headerForListView.findViewById<TextView>(R.id.list_header_title)!!.setText(R.string.volunteer_onboarding_select_primary_language_header_title)
        headerForListView.findViewById<TextView>(R.id.list_header_text)!!.setText(R.string.volunteer_onboarding_select_primary_language_header_text)

        adapter.setHeader(headerForListView)

        // Looked up in the activity's own layout, and the !! in the subscription crashes if it is
        // absent.
        val loadingIndicator = findViewById<View>(R.id.loadingIndicator)

        (viewModel as LanguageSettingsViewModel).output.loading
            .composeWithScheduler()
            .disposeWith(this)
            .subscribe(loadingIndicator!!.visibility()::accept)

        (viewModel as LanguageSettingsViewModel).output.errors
            .composeWithScheduler()
            .disposeWith(this)
            .subscribe { rxShowPresentableError(it).subscribe() }

        // Once a language is chosen, continue with the volunteer start flow and close this screen
        (viewModel as LanguageSettingsViewModel).output.user
            .composeWithScheduler()
            .concatMap { volunteerStartFlow.start(this) }
            .doOnNext(startActivityConsumer(this))
            .disposeWith(this)
            .subscribe(finishActivityConsumer(this))
    }

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only LanguageSettingsViewModel can be built; onCreate casts viewModel to
                    // that type, and any other requested class fails fast.
                    if (modelClass != LanguageSettingsViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }

                    @Suppress("UNCHECKED_CAST")
                    return component.languageSettingsViewModel() as T
                }
            }
        ).get(LanguageSettingsViewModel::class.java)
    }

    /**
     * Used only inside concatMap, so one start flow finishes emitting before the next user
     * emission starts another.
     */
    @Inject
    lateinit var volunteerStartFlow: HeaderModel
}
