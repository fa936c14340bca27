/*
 * Thank-you screen that shows a ReportThankYouViewModel's outputs and feeds button taps back as
 * triggers. Title, message and contact-us visibility go straight into views. The startCall,
 * sendFeedback and close commands open the call screen, open an email draft or finish. Clicks on
 * the call, contact-us and done buttons each go into the matching trigger subject. Every chain
 * runs through composeWithScheduler and is disposed with the activity's lifecycle.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.dradario.dradario.R
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text
import app.databinding.ReportThankYouBviBinding
import app.di2.ActivityComponent
import app.rx.autoDispose
import app.util.IntentLauncher
import app.option.Option
import app.option.valueOrNull
import app.events.composeWithScheduler
import app.onboarding.ReportThankYouViewModel

class BVIReportThankYouActivity: BaseActivity() {

    companion object

    private lateinit var binding: ReportThankYouBviBinding

    //region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportThankYouBviBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Read once here. The cast requires viewModel to already hold a ReportThankYouViewModel,
        // and it throws ClassCastException otherwise.
        val bindings = (viewModel as ReportThankYouViewModel).bindings

        // text() returns a consumer that sets the TextView's text, so each emitted title replaces
        // the header.
        bindings.title
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding.header.text()::accept)

        // Each emitted message replaces the body text in the same way.
        bindings.message()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding.text.text()::accept)

        // Show or hide contact us button
        bindings.contactUsVisible()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding.contactUsButton.visibility()::accept)

        // Start call with organization
        bindings.startCall()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe { startCallWithOrganization(it) }

        // Open email client with message prefilled
        bindings.sendFeedback()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe { sendFeedbackEmail() }

        // Close activity
        bindings.close()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe { finishActivity() }

        // Call button
        binding.callButton.clicks()
                        .map(::ignoreUnit)
                        .composeWithScheduler()
                        .autoDispose(this)
                        .subscribe((viewModel as ReportThankYouViewModel).triggers.callClicks()::onNext)

        // Contact us
        binding.contactUsButton.clicks()
                        .map(::discardUnit)
                        .composeWithScheduler()
                        .autoDispose(this)
                        .subscribe((viewModel as ReportThankYouViewModel).triggers.contactUsClicks()::onNext)

        // Done
        binding.doneButton.clicks()
                        .map(::toUnitFirst)
                        .composeWithScheduler()
                        .autoDispose(this)
                        .subscribe((viewModel as ReportThankYouViewModel).triggers.doneClicks()::onNext)
    }


    //endregion

    //region Binder

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProvider(this, ViewModelFactory(ReportThankYouViewModel::class.java, component)).get(ReportThankYouViewModel::class.java)
    }

    //endregion

    //region Private methods

    private fun startCallWithOrganization(organizationOption: Option<*>) {
        val intent = Intent(this@BVIReportThankYouActivity, BVICallActivity::class.java)
        // The extra is added only for a defined Option, so an empty Option starts the call screen
        // with no organization. valueOrNull is cast to a nullable Parcelable.
        if (organizationOption.isDefined) {
            val organization = organizationOption.valueOrNull as Parcelable?
            intent.putExtra("com.dradario.intent_organization", organization)
        }
        // finish follows the transition, so this screen is not left behind the call screen.
        startActivityWithTransition(intent, R.anim.slide_in_bottom, R.anim.stay)
        finish()
    }

    private fun sendFeedbackEmail() {
        // Every argument is fixed: a resource string, literal recipient and subject strings, and
        // an empty final string.
        IntentLauncher.sendEmail(
            this,
            getString(R.string.settings_send_feedback),
            "android@company.example",
            "Feedback on Example App",
            ""
        )
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Each of these three helpers maps Unit to Unit, so its click stream keeps emitting Unit into
     * a trigger. Each one is used by exactly one button.
     */
    private fun ignoreUnit(@Suppress("UNUSED_PARAMETER") value: Unit) {}
    private fun discardUnit(@Suppress("UNUSED_PARAMETER") value: Unit) {}
    private fun toUnitFirst(@Suppress("UNUSED_PARAMETER") value: Unit) {}

    //endregion

    //region Private classes

    private class ViewModelFactory(
            private val viewModelClass: Class<*>,
            private val component: ActivityComponent
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when (modelClass) {
                // The unchecked cast holds because this branch runs only for the configured class;
                // any other class throws IllegalArgumentException.
                viewModelClass -> component.reportThankYouViewModel() as T
                else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

    //endregion
}
