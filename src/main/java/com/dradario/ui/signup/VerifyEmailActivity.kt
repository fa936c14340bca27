/*
 * Runs the email-verification screen, which shows the address from EmailVerifyViewModel and
 * forwards check and resend clicks to it. Loading state drives both the indicator and the enabled
 * state of the buttons. When the view model reports a verified or logged-in user type, the screen
 * starts that type's start flow and finishes itself. viewModel is cast to EmailVerifyViewModel in
 * several places, so injectComponent must set it before onCreate runs.
 */
package com.dradario.ui.signup

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ActivityVerifyEmailBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.rx.autoDispose
import app.onboarding.EmailVerifyViewModel
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import app.visibility.VisibilityConsumers
import com.dradario.dradario.R
import com.dradario.model.UserType
import pl.RxView
import ql.RxTextView

class VerifyEmailActivity : BaseActivity() {

    private lateinit var binding: ActivityVerifyEmailBinding

    /**
     * Set by component.inject in injectComponent. Both start flows must be set before a user type
     * is emitted.
     */
    lateinit var volunteerStartFlow: HeaderModel
    lateinit var bviStartFlow: BviStartFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel as EmailVerifyViewModel
        binding = ActivityVerifyEmailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        activitySubject().onNext(this)

        // The address is HTML-escaped before it is wrapped in bold, so characters such as < or &
        // display literally and are not parsed as markup. fromHtml then turns the string into
        // styled text.
        viewModel.outputs.email()
            .composeWithScheduler()
            .map { getString(R.string.verify_email_text, "<b>${TextUtils.htmlEncode(it)}</b>") }
            .map { Html.fromHtml(it) }
            .autoDispose(this)
            .subscribe(RxTextView.text(binding.infoTextView))

        // Clicks become Unit so they can feed the view model's Unit input observers.
        RxView.clicks(binding.checkButton)
            .map { Unit }
            .autoDispose(this)
            .subscribe(viewModel.inputs.checkVerification())

        RxView.clicks(binding.resendEmailButton)
            .map { Unit }
            .autoDispose(this)
            .subscribe(viewModel.inputs.resendEmail())

        viewModel.outputs.isLoading()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(VisibilityConsumers.create(binding.loadingIndicator))

        // Enabled is the inverse of loading. While loading is true, both buttons are disabled:
        // doOnNext sets the resend button and subscribe sets the check button.
        viewModel.outputs.isLoading()
            .map { it.not() }
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext(RxView.enabled(binding.resendEmailButton))
            .subscribe(RxView.enabled(binding.checkButton))

        viewModel.outputs.messages()
            .composeWithScheduler()
            .autoDispose(this)
            .flatMap(::rxShowPresentableError)
            .subscribe()

        // switchMap drops the previous flow's stream when a new user type arrives. BVI maps to
        // bviStartFlow and SIGHTED to volunteerStartFlow. Each emitted intent starts an activity
        // and then finishes this one.
        viewModel.navigation.verifiedUserType()
            .composeWithScheduler()
            .autoDispose(this)
            .switchMap {
                when (it) {
                    UserType.BVI -> bviStartFlow.start(this)
                    UserType.SIGHTED -> volunteerStartFlow.start(this)
                }
            }
            .doOnNext(startActivityConsumer())
            .subscribe(finishActivityConsumer())

        // Same routing as for verified users, but it is triggered by the logged-in user type.
        viewModel.navigation.loggedInUserType()
            .composeWithScheduler()
            .autoDispose(this)
            .switchMap {
                when (it) {
                    UserType.BVI -> bviStartFlow.start(this)
                    UserType.SIGHTED -> volunteerStartFlow.start(this)
                }
            }
            .doOnNext(startActivityConsumer())
            .subscribe(finishActivityConsumer())
    }


    override fun injectComponent(component: ActivityComponent) {
        // Injection comes first, so the lateinit start flows are filled before any stream can use
        // them.
        component.inject(this)
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != EmailVerifyViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                @Suppress("UNCHECKED_CAST")
                return component.emailVerifyViewModel() as T
            }
        }).get(EmailVerifyViewModel::class.java)
    }

    /**
     * Back opens a confirmation dialog instead of leaving the screen. The positive button, "no",
     * only dismisses the dialog. The negative button, "yes", dismisses it and sends Unit to the
     * view model's logout input.
     */
    override fun emitBackPress() {
        AlertDialog.Builder(this)
            .setTitle(R.string.verify_email_abort_title)
            .setPositiveButton(R.string.general_no) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.general_yes) { dialog, _ ->
                dialog.dismiss()
                (viewModel as EmailVerifyViewModel).inputs.logout().onNext(Unit)
            }
            .create()
            .show()
    }
}
