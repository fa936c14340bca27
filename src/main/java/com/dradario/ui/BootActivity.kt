/*
 * Routes app start-up by subscribing to the onboarding view model's navigation and stream events
 * and turning each event into an Intent for the next screen. Every subscription is tied to this
 * activity's lifecycle through autoDispose and goes through composeWithScheduler. Each launch path
 * ends in launchActivity, which starts the target and finishes this activity. Navigation errors
 * instead go to showPresentableError, and what that emits is passed to finishActivityConsumer.
 */
package com.dradario.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dradario.dradario.R
import com.dradario.ui.signup.VerifyEmailActivity
import com.dradario.ui.welcome.SelectUserTypeActivity
import app.rx.autoDispose
import javax.inject.Inject
import app.errors.TextPair
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import app.option.Option
import app.option.valueOrNull
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.onboarding.OnboardingViewModel
import app.base.BaseActivity
import app.di2.ActivityComponent

class BootActivity : BaseActivity() {

    /**
     * Read by createSightedStartFlow, where start(this) supplies the Intents that are launched for
     * the sightedStart stream.
     */
    @Inject
    lateinit var sightedStartFlow: HeaderModel

    @Inject
    lateinit var bviStartFlow: BviStartFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_boot)
        // Fills the @Inject fields, which createSightedStartFlow and createBviStartFlow read, so
        // it must run before the subscriptions below can emit.
        activityComponent().inject(this)

        (viewModel as OnboardingViewModel).navigation.stream().composeWithScheduler()
            .autoDispose(this)
            .flatMap(::createLoginFlow)
            .subscribe(finishActivityConsumer())

        (viewModel as OnboardingViewModel).streams.verifyEmail()
            .map(::createVerifyEmailIntent)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchVerifyEmail(intent) }

        (viewModel as OnboardingViewModel).streams.deeplink()
            .map(::createDeeplinkIntent)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchDeeplink(intent) }

        (viewModel as OnboardingViewModel).streams.selectUserType()
            .map(::createSelectUserTypeIntent)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchSelectUserType(intent) }

        (viewModel as OnboardingViewModel).streams.sightedStart()
            .switchMap(::createSightedStartFlow)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchSightedStart(intent) }

        (viewModel as OnboardingViewModel).streams.bviStart()
            .switchMap(::createBviStartFlow)
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchBviStart(intent) }
    }

    /**
     * The Unit argument is ignored; it only lets this method serve as the map function for the
     * verifyEmail stream.
     */
    private fun createVerifyEmailIntent(verifyEmail: Unit): Intent {
        return Intent(this, VerifyEmailActivity::class.java)
    }
    private fun launchVerifyEmail(intent: Intent) {
        launchActivity(intent)
    }

    /**
     * The incoming URI becomes the intent's data, so DeeplinkLauncherActivity receives the
     * original link.
     */
    private fun createDeeplinkIntent(uri: Uri): Intent {
        return Intent(this, DeeplinkLauncherActivity::class.java).setData(uri)
    }

    private fun launchDeeplink(intent: Intent) {
        launchActivity(intent)
    }

    /**
     * The first value becomes the "present_login_error" extra and the second, if present, the data
     * URI; for example, (true, empty) gives an intent flagged for a login error with null data.
     */
    private fun createSelectUserTypeIntent(shouldShowLogin: Pair<Boolean, Option<Uri>>): Intent {
        return Intent(this, SelectUserTypeActivity::class.java)
            .putExtra("present_login_error", shouldShowLogin.first)
            .setData(shouldShowLogin.second.valueOrNull())
    }

    private fun launchSelectUserType(intent: Intent) {
        launchActivity(intent)
    }

    /**
     * Because it is used with switchMap, a new bviStart event drops the flow started by the
     * previous event and only the newest flow's Intents are launched.
     */
    private fun createBviStartFlow(unit: Unit) = bviStartFlow.start(this)

    private fun createSightedStartFlow(unit: Unit) = sightedStartFlow.start(this)

    /**
     * Used with flatMap on navigation errors; its emissions reach finishActivityConsumer.
     */
    private fun createLoginFlow(error: TextPair) = showPresentableError(error)

    private fun launchSightedStart(intent: Intent) {
        launchActivity(intent)
    }

    private fun launchBviStart(intent: Intent) {
        launchActivity(intent)
    }

    // Opens the next screen without a visible transition and closes this one
    private fun launchActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.stay, R.anim.stay)
        // Finishing removes the boot screen from the back stack, so Back from the next screen does
        // not return here.
        finish()
    }

    /**
     * The model assigned here is what onCreate casts to OnboardingViewModel; assigning any other
     * type would make those casts throw.
     */
    override fun injectComponent(component: ActivityComponent) {
        viewModel = component.onboardingModel()
    }
}
