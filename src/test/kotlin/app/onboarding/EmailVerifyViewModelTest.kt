/*
 * Builds EmailVerifyViewModel from reflective proxies: an ApiService2 whose registerPushDevice
 * answer still asks for verification until verified is set, and a CurrentUser that serves a fixed
 * sighted user, records logins and supplies the verification flag preference. viewModel makes a
 * fresh instance per test, and the proxies read verified only when a call comes in, so flipping it
 * between checks changes later answers. Messages are compared by the right-hand text of each
 * TextPair.
 */
package app.onboarding

import analytics.events.EmailVerifiedEvent
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.CurrentUser
import app.core.SessionState
import app.errors.TextPair
import app.events.EmptyResult
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import jm.g_2
import java.lang.reflect.Proxy
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent

/** Verifying the e-mail: resend says where the mail went; checking before the link was opened says so, after it logs in and goes on. */
@RunWith(RobolectricTestRunner::class)
class EmailVerifyViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val user = User().apply { email = "ann@example.org"; userType = UserType.SIGHTED }
    /**
     * Mutable so that a test can change the server's answer partway through; it is read at call
     * time, not when the proxy is made.
     */
    private var verified = false
    private val logins = mutableListOf<AccessTokenEnvelope>()
    private val tracked = mutableListOf<AnalyticsEvent>()

    /**
     * proxy turns a lambda of method name and arguments into an implementation of interface T;
     * each use below ends with error(name), so any call it does not expect fails the test.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun viewModel(): EmailVerifyViewModel {
        // emailVerificationRequired is the negation of verified, so the same call reads as not yet
        // verified until a test sets the flag.
        val api = proxy<ApiService2> { name, _ ->
            when (name) {
                "getOperators" -> g_2.j0(EmptyResult)
                "registerPushDevice" -> g_2.j0(AccessTokenEnvelope().apply { token = "t"; emailVerificationRequired = !verified; this.user = this@EmailVerifyViewModelTest.user })
                else -> error(name)
            }
        }
        // emailVerificationFlag hands back a real shared preference that defaults to true; login
        // records the envelope it is given.
        val currentUser = proxy<CurrentUser> { name, args ->
            when (name) {
                "getUserOptional" -> Observable.just(Optional.of(user))
                "login" -> logins.add(args!![0] as AccessTokenEnvelope)
                "emailVerificationFlag" -> preferences.SharedBooleanPreference(context.getSharedPreferences("t", 0), "email_needs_verification", true)
                else -> error(name)
            }
        }
        val analytics = object : AnalyticsClient {
            override fun track(event: AnalyticsEvent) { tracked.add(event) }
        }
        // SessionState fails on any call, so the flows exercised here must not use it.
        return EmailVerifyViewModel(api, currentUser, analytics, proxy<SessionState> { name, _ -> error(name) }, context.resources)
    }

    @Test
    fun resendAndCheckTellTheUserWhereTheyStand() {
        val vm = viewModel()
        val messages = vm.outputs.messages().test()
        val next = vm.navigation.verifiedUserType().test()

        vm.inputs.resendEmail().onNext(Unit)
        vm.inputs.checkVerification().onNext(Unit)
        assertEquals(
            listOf("We sent the e-mail again to ann@example.org.", "Your e-mail address is not verified yet."),
            messages.values().map { (it as TextPair).right }
        )
        // While unverified, no user type is sent on.
        next.assertNoValues()

        verified = true
        // Once verified is set, checking again must log in with the returned envelope exactly once
        // and send on the user's type.
        vm.inputs.checkVerification().onNext(Unit)
        next.assertValue(UserType.SIGHTED)
        assertEquals(1, logins.size)
    }

    @Test
    fun aVerifiedAddressIsTrackedOnce() {
        verified = true
        val vm = viewModel()
        vm.inputs.checkVerification().onNext(Unit)
        // A single check with verified already set must produce exactly one event,
        // EmailVerifiedEvent.USER_INITIATED.
        assertEquals(listOf<AnalyticsEvent>(EmailVerifiedEvent.USER_INITIATED), tracked)
    }
}
