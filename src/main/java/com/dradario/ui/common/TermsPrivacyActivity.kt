/*
 * Shows the terms and privacy screen and renders the title, body and error state that a
 * TermsViewModel2 emits. The view model comes from the nested factory in injectComponent and must
 * be in place before onCreate casts it. Accept clicks go into the view model's dismissal subject.
 * Each stateErrors emission closes the screen, either through BootActivity or with RESULT_OK,
 * while each state emission opens SelectAuthTypeActivity carrying the user type.
 */
package com.dradario.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.UserType
import com.dradario.ui.BootActivity
import com.dradario.ui.welcome.SelectAuthTypeActivity
import pl.RxView
import app.databinding.TermsPrivacyInfoBinding
import app.di2.ActivityComponent
import app.rx.autoDispose
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.onboarding.TermsViewModel2
import app.util.IntentLauncher

class TermsPrivacyActivity : BaseActivity() {

    private lateinit var binding: TermsPrivacyInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TermsPrivacyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)

        // The user type is read under the UserType class's simple name as extra key, and the same
        // key forwards it to SelectAuthTypeActivity below.
        val userType = intent.getStringExtra(UserType::class.java.simpleName).let { UserType.fromString(it) }

        // Only BVI users keep the mobility item.
        if (userType != UserType.BVI) {
            binding.apply {
                itemMobility.visibility = GONE_VISIBILITY
            }
        }

        // The footnote is filled in with the same label strings as the agree, terms and privacy
        // buttons, so its wording names them exactly.
        binding.footnoteText.text =
            getString(
                R.string.terms_privacy_footnote_confirm,
                getString(R.string.terms_privacy_button_iagree),
                getString(R.string.terms_privacy_button_tos),
                getString(R.string.terms_privacy_button_pp),
            )

        binding.item2Text.text =
            getString(R.string.terms_privacy_item2new, getString(R.string.terms_privacy_button_pp))

        // The cast throws unless injectComponent has stored a TermsViewModel2 in viewModel.
        val viewModel = viewModel as TermsViewModel2

        RxView.clicks(binding.tosButton)
            .autoDispose(this)
            .subscribe { IntentLauncher.openUrl(Uri.parse("https://app.example/terms"), this) }

        RxView.clicks(binding.ppButton)
            .autoDispose(this)
            .subscribe { IntentLauncher.openUrl(Uri.parse("https://app.example/privacy"), this) }

        // Each accept click pushes true into the dismissal subject.
        RxView.clicks(binding.acceptButton)
            .map { true }
            .autoDispose(this)
            .subscribe(viewModel.dismissal.subject)

        viewModel.content.title
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { setTitle(it) }

        viewModel.content.content
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { binding.termsBody.setText(it) }

        // Accept stays enabled only while errorFlag is false.
        viewModel.content.errorFlag
            .map { it.not() }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(RxView.enabled(binding.acceptButton))

        // Each error is shown through showPresentableError; the bare subscribe only keeps the
        // chain running until it is disposed.
        viewModel.content.error
            .composeWithScheduler()
            .flatMap { presentableError -> showPresentableError(presentableError) }
            .autoDispose(this)
            .subscribe()

        // Once accepted, either route through BootActivity or hand the result back to the caller
        if (intent.hasExtra("not_navigation_start_from_boot")) {
            // With that extra present, each stateErrors emission starts BootActivity and then
            // finishes this activity.
            viewModel.state.stateErrors
                .composeWithScheduler()
                .map { Intent(this, BootActivity::class.java) }
                .autoDispose(this)
                .doOnNext(startActivityConsumer())
                .subscribe(finishActivityConsumer())
        } else {
            // Without the extra, each stateErrors emission sets RESULT_OK for the caller and then
            // finishes this activity.
            viewModel.state.stateErrors
                .composeWithScheduler()
                .autoDispose(this)
                .doOnNext { setResult(RESULT_OK) }
                .subscribe(finishActivityConsumer())
        }

        // Each state emission opens SelectAuthTypeActivity and leaves this activity running.
        viewModel.state.state
            .composeWithScheduler()
            .autoDispose(this)
            .map {
                Intent(this, SelectAuthTypeActivity::class.java)
                    .putExtra(
                        UserType::class.java.simpleName,
                        userType.type(),
                    )
            }
            .subscribe(startActivityConsumer())
    }

    public override fun injectComponent(component: ActivityComponent) {
        viewModel =
            ViewModelProviders.of(
                    this,
                    TermsPrivacyViewModelFactory(TermsViewModel2::class.java, component),
                )
                .get(TermsViewModel2::class.java)
    }

    class TermsPrivacyViewModelFactory(
        private val modelClassExpected: Class<out ViewModel>,
        private val component: ActivityComponent,
    ) : ViewModelProvider.Factory {
        /**
         * Builds only the class given at construction and throws IllegalArgumentException for any
         * other, so the unchecked cast runs only for the expected type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClassExpected != modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            return component.termsViewModel2() as T
        }
    }

    companion object {
        private const val GONE_VISIBILITY = View.GONE
    }
}
