package com.dradario.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.SignupBinding
import app.di2.ActivityComponent
import app.errors.TextPair
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import app.rx.autoDispose
import app.onboarding.SignupViewModel
import app.option.mapFiltered
import app.option.toOption
import app.visibility.VisibilityConsumers
import com.dradario.ui.common.TextInput
import com.dradario.ui.login.LoginActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import pl.RxView
import ql.RxTextView
import java.util.concurrent.TimeUnit

class SignupActivity : BaseActivity() {

    lateinit var binding: SignupBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignupBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setSupportActionBar(it.toolbar.toolbar)
        }

        activitySubject().onNext(this)
        val viewModel = viewModel as SignupViewModel

        // Keeps screenshots and the recent-apps thumbnail from capturing this screen, since it
        // holds a password field.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        bindTextInput(binding.firstNameInput, viewModel.inputs.firstName)
        bindTextInput(binding.lastNameInput, viewModel.inputs.lastName)
        bindTextInput(binding.emailInput, viewModel.inputs.email)
        bindTextInput(binding.passwordInput, viewModel.inputs.password)

        RxView.clicks(binding.signupButton)
            .autoDispose(this)
            .subscribe(viewModel.inputs.signupClicked)

        RxView.clicks(binding.loginButton)
            .autoDispose(this)
            .subscribe(viewModel.inputs.loginClicked)

        // An absent edit text is dropped by mapFiltered, so the stream completes without emitting.
        // Pressing GO on the password keyboard feeds the same subject as the signup button, so
        // both take one path.
        Observable.just(binding.passwordInput.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.editorActionEvents(it) }
            .filter { it.a() == EditorInfo.IME_ACTION_GO }
            .map<Any> { } // Unit
            .autoDispose(this)
            .subscribe(viewModel.inputs.signupClicked)

        // Each emission is shown as an error through rxShowPresentableError.
        viewModel.statusOutputs.loginState
            .map { it as TextPair }
            .composeWithScheduler()
            .autoDispose(this)
            .flatMap(::rxShowPresentableError)
            .subscribe()

        viewModel.statusOutputs.loading
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(VisibilityConsumers.create(binding.loadingIndicator))

        viewModel.resultOutputs.submitSignal
            .map { createLoginIntent(it) }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(startActivityConsumer())

        viewModel.resultOutputs.results
            .map { createVerifyEmailIntent(it) }
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(startActivityConsumer())
    }

    override fun injectComponent(component: ActivityComponent) {
        // This factory builds only SignupViewModel. Asking it for any other class throws.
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

    /**
     * Clearing the task makes the verify screen the only activity in a fresh task, so Back cannot
     * return to signup.
     */
    private fun createVerifyEmailIntent(it: Unit) =
        Intent(this, VerifyEmailActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * Every text change reaches the subject as a String 200 ms late. Delay shifts values but does
     * not drop them, so each keystroke still arrives. textChanges also emits the current text on
     * subscribe.
     */
    private fun bindTextInput(input: TextInput, subject: Observer<Any>) {
        Observable.just(input.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .delay(200, TimeUnit.MILLISECONDS)
            .map<Any> { it.toString() }
            .autoDispose(this)
            .subscribe(subject)
    }
}
