/*
 * Connects the signup screen to SignupViewModel through Rx streams. Text from four inputs and
 * clicks on two buttons go into the view model's inputs. Its status outputs drive error display
 * and a loading indicator, and its result outputs start the next activity. Every subscription
 * passes through autoDispose(this), so it is tied to this activity's lifecycle. onCreate reads
 * viewModel, so injectComponent must have set it before then.
 */
package com.dradario.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import app.databinding.SignupBinding
import app.di2.ActivityComponent
import app.errors.TextPair
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import app.rx.autoDispose
import app.onboarding.SignupViewModel
import app.option.mapFiltered
import app.option.toOption
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import app.visibility.VisibilityConsumers
import com.dradario.ui.common.TextInput
import com.dradario.ui.login.LoginActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.TimeUnit

class SignupActivity : BaseActivity<SignupViewModel>() {

    lateinit var binding: SignupBinding

    lateinit var bviStartFlow: BviStartFlow

    lateinit var volunteerStartFlow: HeaderModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar lives inside the inflated layout, so the action bar can only be set after
        // inflation.
        binding = SignupBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setSupportActionBar(it.toolbar.toolbar)
        }

        activitySubject().onNext(this)

        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view,
        // which matters because the screen shows a password field.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        bindTextInput(binding.firstNameInput, viewModel.inputs.firstName)
        bindTextInput(binding.lastNameInput, viewModel.inputs.lastName)
        bindTextInput(binding.emailInput, viewModel.inputs.email)
        bindTextInput(binding.passwordInput, viewModel.inputs.password)

        // Each button click emits Unit, which goes straight into the matching input subject.
        binding.signupButton.clicks()
            .autoDispose(this)
            .subscribe(viewModel.inputs.signupClicked::onNext)

        binding.loginButton.clicks()
            .autoDispose(this)
            .subscribe(viewModel.inputs.loginClicked::onNext)

        // Pressing the keyboard's Go key on the password field counts as a signup click. Other
        // editor actions are filtered out, and Go is mapped to Unit so it matches a button click.
        Observable.just(binding.passwordInput.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.editorActionEvents(it) }
            .filter { it.actionId() == EditorInfo.IME_ACTION_GO }
            .map { } // Unit
            .autoDispose(this)
            .subscribe(viewModel.inputs.signupClicked::onNext)

        // Each loginState value is treated as a TextPair and shown as a presentable error. flatMap
        // runs the display stream that rxShowPresentableError returns.
        viewModel.statusOutputs.loginState
            .composeWithScheduler()
            .autoDispose(this)
            .flatMap { rxShowPresentableError(it as TextPair) }
            .subscribe()

        viewModel.statusOutputs.loading
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(VisibilityConsumers.create(binding.loadingIndicator))

        // The emitted value is ignored, and every submitSignal opens LoginActivity.
        viewModel.resultOutputs.submitSignal
            .map { createLoginIntent(it) }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(startActivityConsumer())

        // CLEAR_TASK together with NEW_TASK empties the current task, so back from
        // VerifyEmailActivity cannot return to signup.
        viewModel.resultOutputs.results
            .map { createVerifyEmailIntent(it) }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(startActivityConsumer())
    }

    /**
     * The factory builds only SignupViewModel and throws IllegalArgumentException for any other
     * class. ViewModelProviders keeps the instance for this activity, so it survives configuration
     * changes.
     */
    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != SignupViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                @Suppress("UNCHECKED_CAST")
                return component.signupViewModel() as T
            }
        }).get(SignupViewModel::class.java)
    }

    private fun createLoginIntent(it: Any) = Intent(this, LoginActivity::class.java)

    private fun createVerifyEmailIntent(it: Unit) =
        Intent(this, VerifyEmailActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * textChanges emits the current text on subscribe and then every edit. delay shifts each one
     * by 200 ms but drops none, so typing "ab" sends "", "a" and "ab" to the subject, each 200 ms
     * late.
     */
    private fun bindTextInput(input: TextInput, subject: io.reactivex.rxjava3.core.Observer<Any>) {
        Observable.just(input.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .delay(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .autoDispose(this)
            .subscribe(subject::onNext)
    }
}
