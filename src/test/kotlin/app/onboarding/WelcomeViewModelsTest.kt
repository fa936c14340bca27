/*
 * Covers two view models behind the first screens. ConnectErrorViewModel is built for each case
 * with Robolectric's AccessibilityManager set to touch exploration on or off, and the test checks
 * which output streams its input signals reach. TermsViewModel2 gets a TermsSource that answers
 * one fixed boolean and a variant passed in an Intent; each case then pushes a dismissal and
 * checks which of the title, error and completion streams emit. Analytics events are dropped.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import androidx.test.core.app.ApplicationProvider
import app.terms.TermsSource
import com.dradario.dradario.R
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent

/** The rules behind the first screens: choosing the user type and accepting the terms. */
@RunWith(RobolectricTestRunner::class)
class WelcomeViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val analytics = object : AnalyticsClient {
        override fun track(event: AnalyticsEvent) {}
    }

    private fun welcome(touchExploration: Boolean): ConnectErrorViewModel {
        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Both the enabled flag and touch exploration are set to the same value, so the on case
        // looks like a screen reader running.
        shadowOf(accessibility).setEnabled(touchExploration)
        shadowOf(accessibility).setTouchExplorationEnabled(touchExploration)
        return ConnectErrorViewModel(accessibility, analytics, context.resources)
    }

    @Test
    fun userTypeChoiceOpensTheTermsOrWarnsTalkBackUsersFirst() {
        val plain = welcome(touchExploration = false)
        val bviTerms = plain.connectionStreams.networkStatus.test()
        val sightedTerms = plain.connectionStreams.cancelled.test()
        val warning = plain.connectionStreams.connected.test()
        // Without touch exploration, loggedOut and dismissed each reach their own terms stream
        // once, and no warning appears.
        plain.loggedOutSignals.loggedOut.onNext(Unit)
        plain.loggedOutSignals.dismissed.onNext(Unit)
        bviTerms.assertValueCount(1)
        sightedTerms.assertValueCount(1)
        warning.assertNoValues()

        val talkBack = welcome(touchExploration = true)
        val talkBackWarning = talkBack.connectionStreams.connected.test()
        val talkBackTerms = talkBack.connectionStreams.cancelled.test()
        // With touch exploration, the same dismissed signal goes to the warning stream instead of
        // the terms.
        talkBack.loggedOutSignals.dismissed.onNext(Unit)
        talkBackWarning.assertValueCount(1)
        talkBackTerms.assertNoValues()
    }

    @Test
    fun launchErrorsPickTheirAlert() {
        val vm = welcome(touchExploration = false)
        val loggedOut = vm.errorStreams.accepted.test()
        val signIn = vm.errorStreams.openApp.test()
        // Two separate intents, each with one flag set, must each fire their own alert stream
        // once.
        vm.intent(Intent().putExtra("logged_out_from_error", true))
        vm.intent(Intent().putExtra("present_login_error", true))
        loggedOut.assertValueCount(1)
        signIn.assertValueCount(1)
    }

    private fun terms(accepted: Boolean, variant: String): TermsViewModel2 {
        val source = object : TermsSource {
            // The source answers a single value and completes, so each view model sees one
            // acceptance result.
            override fun getTermsStream(): Observable<Boolean> = Observable.just(accepted)
        }
        return TermsViewModel2(source, context.resources).also {
            it.intent(Intent().putExtra("terms_activity_extra_variant_key", variant))
        }
    }

    @Test
    fun acceptingOnboardingTermsGoesOnToTheSignInChoice() {
        val vm = terms(accepted = true, variant = "onboarding")
        val title = vm.content.title.test()
        val selectAuthType = vm.state.state.test()
        val backToCaller = vm.state.stateErrors.test()
        // Accepting in the onboarding variant leads to the sign-in choice and not back to the
        // caller.
        vm.dismissal.subject.onNext(true)
        title.assertValue(R.string.terms_privacy_title)
        selectAuthType.assertValueCount(1)
        backToCaller.assertNoValues()
    }

    @Test
    fun updatedTermsTheBackendRefusesShowTheError() {
        val refused = terms(accepted = false, variant = "updated_terms")
        val error = refused.content.error.test()
        val done = refused.state.stateErrors.test()
        // With the source answering false, accepting shows the error alert title and does not
        // finish.
        refused.dismissal.subject.onNext(true)
        assertEquals(context.getString(R.string.terms_privacy_error_alert_title), error.values().single().right)
        done.assertNoValues()

        val accepted = terms(accepted = true, variant = "updated_terms")
        val acceptedDone = accepted.state.stateErrors.test()
        // The same variant with the source answering true finishes once.
        accepted.dismissal.subject.onNext(true)
        acceptedDone.assertValueCount(1)
    }
}
