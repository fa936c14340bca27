/*
 * Drives SignupViewModel through a form fill, with an ApiService2 proxy whose createUser refuses
 * one chosen e-mail and accepts any other, and a CurrentUser proxy that records logins. Refused is
 * a Throwable that is also a TextPair, so the refusal carries the server's message as its
 * right-hand text. The user type is passed through an Intent before any input arrives, and fill
 * pushes every field and then the click.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.core.CurrentUser
import app.errors.TextPair
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import jm.g_2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent

/** Sign-up with e-mail: a refused sign-up shows the server's error and logs nobody in; an accepted one logs in and goes on to the e-mail check. */
@RunWith(RobolectricTestRunner::class)
class SignupViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logins = mutableListOf<AccessTokenEnvelope>()
    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * The left text is null and the right one is the message the test later compares.
     */
    private class Refused(private val text: String) : Throwable(), TextPair {
        override fun getLeft(): String? = null
        override fun getRight(): String = text
    }

    private fun viewModel(takenEmail: String): SignupViewModel {
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            check(method.name == "createUser") { method.name }
            // The third argument is taken as the e-mail; an accepted sign-up gets a token of "t-"
            // followed by that e-mail.
            if (args[2] == takenEmail) g_2.U<AccessTokenEnvelope>(Refused("A user with that email address already exists."))
            else g_2.j0(AccessTokenEnvelope().apply { token = "t-${args[2]}"; created = true })
        } as ApiService2
        val user = Proxy.newProxyInstance(CurrentUser::class.java.classLoader, arrayOf(CurrentUser::class.java)) { _, method, args ->
            check(method.name == "login") { method.name }
            logins += args[0] as AccessTokenEnvelope
            Unit
        } as CurrentUser
        val analytics = object : AnalyticsClient {
            override fun track(event: AnalyticsEvent) { events += event }
        }
        return SignupViewModel(api, user, analytics, context.resources).also {
            // The extra key is UserType's simple class name, with the value "bvi".
            it.intent(Intent().putExtra(UserType::class.java.simpleName, "bvi"))
        }
    }

    private fun SignupViewModel.fill(email: String) {
        inputs.firstName.onNext("Ann")
        inputs.lastName.onNext("Lee")
        inputs.email.onNext(email)
        inputs.password.onNext("long enough")
        inputs.signupClicked.onNext(Unit)
    }

    @Test
    fun takenEmailShowsTheErrorAndAGoodOneGoesOnToTheEmailCheck() {
        val vm = viewModel(takenEmail = "taken@example.org")
        val errors = vm.statusOutputs.loginState.test()
        val verify = vm.resultOutputs.results.test()
        val loading = vm.statusOutputs.loading.test()

        vm.fill("taken@example.org")
        // The refusal's right-hand text must reach loginState unchanged, with no result and no
        // login.
        assertEquals("A user with that email address already exists.", (errors.values().single() as TextPair).right)
        verify.assertNoValues()
        assertEquals(emptyList<AccessTokenEnvelope>(), logins)

        // Only the e-mail changes; the names and password keep the values fill pushed.
        vm.inputs.email.onNext("new@example.org")
        vm.inputs.signupClicked.onNext(Unit)
        verify.assertValueCount(1)
        assertEquals(listOf("t-new@example.org"), logins.map { it.token })
        // One analytics event for the two attempts.
        assertEquals(1, events.size)
        // Loading starts false, then goes true and back to false around each of the two sign-up
        // attempts: 1 + 2 + 2 = 5 values.
        loading.assertValues(false, true, false, true, false)
    }
}
