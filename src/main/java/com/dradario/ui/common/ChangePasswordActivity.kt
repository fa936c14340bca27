/*
 * Runs a password-change screen on top of a SignInViewModel: debounced text from the current and
 * new password fields feeds the view model's inputs, and either the submit button or the Go key on
 * the new-password field sends the same change request. The view model's outputs then drive the
 * screen. Errors are shown as dialogs, the loading state disables the button and toggles a
 * spinner, a failed login hides the form and shows a Facebook or Google warning, and success shows
 * a toast and closes the screen. The factory at the end supplies the view model from the injected
 * component.
 */
package com.dradario.ui.common

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.AuthType
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.enabled
import com.jakewharton.rxbinding2.widget.RxTextView
import app.databinding.ChangePasswordBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import lifecycle.automatically
import app.option.mapFiltered
import app.option.toOption
import app.onboarding.SignInViewModel
import visibility.loadingVisibility
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangePasswordActivity : BaseActivity<SignInViewModel>() {

    companion object {
        /**
         * Callers set this to true to show the "password change required" text; when the extra is
         * missing it reads as false and the text keeps its layout visibility.
         */
        const val EXTRA_SHOW_INFO_TEXT = "extra_show_info_text"
        private const val VISIBILITY_GONE = View.GONE
    }

    /**
     * Assigned first thing in onCreate; every view access below goes through it, and touching it
     * before inflation throws an uninitialized-property error.
     */
    private lateinit var binding: ChangePasswordBinding

    // The views that the older ButterKnife binding (ChangePasswordActivity_ViewBinding) fills.
    @JvmField var existingPasswordText: TextInput? = null
    @JvmField var newPasswordText: TextInput? = null
    @JvmField var updateButton: android.widget.Button? = null
    @JvmField var facebookWarningText: android.widget.TextView? = null
    @JvmField var googleWarningText: android.widget.TextView? = null
    @JvmField var contentView: View? = null
    @JvmField var loadingIndicator: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keep the password fields out of screenshots and screen recordings
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        if (intent.getBooleanExtra(EXTRA_SHOW_INFO_TEXT, false)) {
            binding.changePasswordRequiredInfoText.visibility = View.VISIBLE
        }

        // The 200 ms debounce means quickly typing "abc" sends only "abc", once, 200 ms after the
        // last key, so the view model never sees "a" or "ab".
        Observable.just(binding.existingPasswordTextInput.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .debounce(200, TimeUnit.MILLISECONDS)
            .map(CharSequence::toString)
            .automatically(this)
            .subscribe(viewModel().inputs.existingPassword())

        Observable.just(binding.newPasswordTextInput.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.textChanges(it) }
            .debounce(200, TimeUnit.MILLISECONDS)
            .map(CharSequence::toString)
            .automatically(this)
            .subscribe(viewModel().inputs.newPassword())

        // Only the Go action passes the filter, so Next or Done from the keyboard does nothing
        // here. The event is mapped to Unit so it feeds the same input as a submit button tap.
        Observable.just(binding.newPasswordTextInput.editText.toOption())
            .mapFiltered()
            .flatMap { RxTextView.editorActionEvents(it) }
            .filter { actionEvent -> actionEvent.actionId() == EditorInfo.IME_ACTION_GO }
            .map { Unit }
            .automatically(this)
            .subscribe(viewModel().inputs.onChangePasswordTapped())

        binding.submitButton.clicks()
            .automatically(this)
            .subscribe(viewModel().inputs.onChangePasswordTapped())

        viewModel().outputs.error()
            .composeWithScheduler()
            .automatically(this)
            .flatMap(::rxShowPresentableError)
            .subscribe()

        // Inverted so that isLoading = true disables the button, which blocks a second submit
        // while a request is running.
        viewModel().outputs.isLoading()
            .map { isLoading -> isLoading.not() }
            .composeWithScheduler()
            .automatically(this)
            .subscribe(binding.submitButton.enabled())

        viewModel().outputs.isLoading()
            .composeWithScheduler()
            .automatically(this)
            .subscribe(loadingVisibility(binding.loadingIndicator))

        // The whole form is hidden before the warning is chosen, so a failed login always leaves
        // only the auth-type warning (or nothing) on screen.
        viewModel().outputs.loginFailed()
            .automatically(this)
            .composeWithScheduler()
            .doOnNext { binding.contentView.visibility = VISIBILITY_GONE }
            .subscribe { authType -> showAuthTypeView(authType) }

        viewModel().outputs.changePasswordSuccess()
            .composeWithScheduler()
            .automatically(this)
            .subscribe { showSuccessAndFinish() }
    }

    /**
     * Warnings are only ever made visible here, never hidden again; a null or any other AuthType
     * leaves both hidden.
     */
    private fun showAuthTypeView(authType: AuthType?) {
        when (authType) {
            AuthType.FACEBOOK ->
                binding.facebookAuthWarningText.visibility = View.VISIBLE
            AuthType.GOOGLE ->
                binding.googleAuthWarningText.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * The toast is created before finish(), and a long toast stays on screen after the activity
     * has closed.
     */
    private fun showSuccessAndFinish() {
        Toast.makeText(this, R.string.change_password_success, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun injectComponent(component: ActivityComponent) {
        attachViewModel(
            ViewModelProviders
                .of(this, ChangePasswordViewModelFactory(SignInViewModel::class.java, component))
                .get(SignInViewModel::class.java)
        )
    }
}

/**
 * Accepts only the exact class it was built with and throws IllegalArgumentException for any
 * other. The unchecked cast relies on that match and on the component returning an instance of
 * that class.
 */
@Suppress("UNCHECKED_CAST")
class ChangePasswordViewModelFactory<VM : ViewModel>(
  private val modelClass: Class<VM>,
  private val component: ActivityComponent
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass != this.modelClass) throw IllegalArgumentException("Unexpected argument: $modelClass")
    return component.provideSignInViewModel() as T
  }
}
