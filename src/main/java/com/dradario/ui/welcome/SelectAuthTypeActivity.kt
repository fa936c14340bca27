/*
 * Wires the sign-in method picker to a LoginFlow view model entirely through Rx streams. Button
 * clicks go into LoginFlow's subjects, and its status and result streams come back as a loading
 * indicator, error presentation and activity launches. Every subscription is bound to this
 * activity with autoDispose, and each stream read back goes through composeWithScheduler first.
 */
package com.dradario.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.model.UserType
import com.dradario.ui.signup.SignupActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import pl.RxView
import app.databinding.SelectAuthTypeBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import io.reactivex.rxjava3.core.Observable
import app.rx.autoDispose
import app.onboarding.LoginFlow
import app.visibility.VisibilityConsumers

class SelectAuthTypeActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SelectAuthTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectAuthTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.topAppBar.toolbar)
        // LoginFlow picks the start screen with the latest screen it was handed.

        RxView.clicks(binding.emailButton).map { Unit }
                .autoDispose(this)
                .subscribe((viewModel as LoginFlow).subjects.volunteerEvents)

        // The click is logged in doOnNext before it is forwarded. It is then replaced by this
        // activity, so googleEvents receives the activity instance, not Unit.
        RxView.clicks(binding.googleButton).map { Unit }
            .doOnNext { onGoogleLoginClicked(it) }
            .autoDispose(this)
            .map { this@SelectAuthTypeActivity }
            .subscribe((viewModel as LoginFlow).subjects.googleEvents)

        // Follows the Google pattern: it logs the click, then forwards the activity to
        // facebookEvents.
        RxView.clicks(binding.facebookButton).map { Unit }
            .doOnNext { onFacebookLoginClicked(it) }
            .autoDispose(this)
            .map { this@SelectAuthTypeActivity }
            .subscribe((viewModel as LoginFlow).subjects.facebookEvents)

        // This path does no logging and forwards the activity itself to bviEvents, unlike the
        // email button, which forwards Unit.
        RxView.clicks(binding.ssoButton).map { Unit }
                .autoDispose(this)
                .map { this@SelectAuthTypeActivity }
                .subscribe((viewModel as LoginFlow).subjects.bviEvents)

        // Both provider states drive one indicator. Under merge, every emission from either source
        // reaches the visibility consumer, so whichever source emitted last sets it.
        val loadingStream = Observable.merge(
                (viewModel as LoginFlow).statusStreams.googleState,
                (viewModel as LoginFlow).statusStreams.facebookState
        )

        loadingStream.composeWithScheduler()
                .autoDispose(this)
                .subscribe(VisibilityConsumers.create(binding.loadingIndicator))

        (viewModel as LoginFlow).statusStreams.tokenStream.composeWithScheduler()
                .autoDispose(this)
                .flatMap(::rxShowPresentableError)
                .subscribe()

        (viewModel as LoginFlow).resultStreams.loginRequests.composeWithScheduler()
                .autoDispose(this)
                .subscribe(startActivityConsumer())

        (viewModel as LoginFlow).resultStreams.startFlow.composeWithScheduler()
                .autoDispose(this)
                .subscribe(startActivityConsumer())

        (viewModel as LoginFlow).resultStreams.retryRequests.composeWithScheduler()
                .autoDispose(this)
                .map { createSignupIntent(it) }
                .subscribe(startActivityConsumer())
    }

    override fun injectComponent(component: ActivityComponent) {
        // The view model read back in onCreate is stored here. Each cast to LoginFlow there
        // depends on this instance being a LoginFlow.
        setViewModel(ViewModelProviders.of(this,
                ViewModelFactory(LoginFlow::class.java, component)).get(LoginFlow::class.java))
    }

    private fun onGoogleLoginClicked(unit: Unit) {
        FirebaseCrashlytics.getInstance().log("Google login clicked")
    }

    private fun onFacebookLoginClicked(unit: Unit) {
        FirebaseCrashlytics.getInstance().log("Facebook login clicked")
    }

    /**
     * The extra's key is UserType's simple class name and its value is type.type(). This method is
     * fed by retryRequests, so each retry item opens SignupActivity for that user type.
     */
    private fun createSignupIntent(type: UserType) = Intent(this, SignupActivity::class.java)
            .putExtra(UserType::class.java.simpleName, type.type())

    /**
     * Serves exactly one class. Asking for viewModelClass returns the component's LoginFlow, and
     * any other class throws an IllegalArgumentException that names it.
     */
    private class ViewModelFactory(private val viewModelClass: Class<*>,
                                   private val component: ActivityComponent) : ViewModelProvider.Factory {

        // T is erased at runtime, so the cast cannot be checked; the equality test on modelClass
        // is what ties T to the returned object.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == viewModelClass) {
                    component.loginFlow() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
    }
}
