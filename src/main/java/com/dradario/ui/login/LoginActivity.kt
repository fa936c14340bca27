/*
 * Login screen that connects its views to LoginViewModel through Rx streams, each passed through
 * autoDispose(this). Email and password text go to the view model only after 200 ms without
 * changes. The login button and the keyboard's Go action both feed the same loginClick input.
 * View-model outputs drive the loading indicator, error display and email field. Navigation goes
 * to ForgotPasswordActivity or to a start flow picked by user type. The injected start-flow
 * objects are only usable after the inject call in onCreate.
 */
package com.dradario.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ActivityLoginBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import app.events.startActivityForResultConsumer
import app.rx.autoDispose
import app.option.mapFiltered
import app.option.toOption
import app.onboarding.LoginViewModel
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import app.visibility.VisibilityConsumers
import com.dradario.model.UserType
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ol.VoidToUnit
import pl.RxView
import ql.RxTextView

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var volunteerStartFlow: HeaderModel

    @Inject
    lateinit var bviStartFlow: BviStartFlow

    private lateinit var binding: ActivityLoginBinding

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(
            this,
            LoginViewModelFactory(LoginViewModel::class.java, component)
        ).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills the @Inject start-flow fields that buildStartFlow needs; the startFlow
        // subscription later in this method depends on it.
        activityComponent().inject(this)
        setSupportActionBar(binding.topAppBar.toolbar)
        // FLAG_SECURE keeps the window, with its password field, out of screenshots and non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Password IME "go" action binding
        Observable.just(binding.passwordTextInput.editText.toOption()).mapFiltered()
            .flatMap { RxTextView.editorActionEvents(it) }
            .filter {
                // Only the Go action counts as a login; any other editor action, such as Done or
                // Next, is filtered out here.
                it.actionId() == EditorInfo.IME_ACTION_GO
            }
            .map { Unit }
            .autoDispose(this).subscribe((viewModel as LoginViewModel).inputs.loginClick())

        (viewModel as LoginViewModel).outputs.loading().composeWithScheduler().autoDispose(this)
            .subscribe(VisibilityConsumers.create(binding.loadingIndicator))

        (viewModel as LoginViewModel).outputs.error.composeWithScheduler().autoDispose(this)
            .flatMap(::rxShowPresentableError)
            .subscribe()

        // debounce forwards text only once it has stayed unchanged for 200 ms, so typing "abc"
        // quickly sends just "abc" rather than each prefix.
        Observable.just(binding.emailTextInput.editText.toOption()).mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .autoDispose(this).subscribe((viewModel as LoginViewModel).inputs.email())

        // Password binding
        Observable.just(binding.passwordTextInput.editText.toOption()).mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .autoDispose(this).subscribe((viewModel as LoginViewModel).inputs.password)

        RxView.clicks(binding.loginButton).map(VoidToUnit).autoDispose(this)
            .subscribe((viewModel as LoginViewModel).inputs.loginClick())

        RxView.clicks(binding.forgotPasswordButton).map(VoidToUnit).autoDispose(this)
            .subscribe((viewModel as LoginViewModel).inputs.forgotPasswordClick())

        (viewModel as LoginViewModel).actions.openForgotPassword()
            .composeWithScheduler()
            .autoDispose(this)
            .map {
                // The email emitted by openForgotPassword is passed on as EXTRA_EMAIL so the next
                // screen receives it.
                Intent(this, ForgotPasswordActivity::class.java)
                    .putExtra(ForgotPasswordActivity.EXTRA_EMAIL, it)
            }.subscribe(startActivityForResultConsumer(1))

        (viewModel as LoginViewModel).outputs.email()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe {
                // editText is nullable here, so the update is skipped when the input layout has no
                // edit text.
                binding.emailTextInput.editText?.setText(it)
            }

        (viewModel as LoginViewModel).actions.startFlow()
            .switchMap(::buildStartFlow)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(startActivityConsumer(this))
    }


    /**
     * Chooses the start flow for the user type: BVI uses bviStartFlow, and SIGHTED uses
     * volunteerStartFlow. The caller's switchMap drops the intents of an earlier flow when a new
     * type arrives.
     */
    private fun buildStartFlow(userType: UserType): Observable<Intent> {
        return when (userType) {
            UserType.BVI -> bviStartFlow.start(this)
            UserType.SIGHTED -> volunteerStartFlow.start(this)
        }.map {
            // NEW_TASK together with CLEAR_TASK makes the started activity begin a fresh task, so
            // this login screen is not left on the back stack.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    companion object


}
