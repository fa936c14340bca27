/*
 * Tests TermsViewModel with an organization parsed from JSON with two terms items and an
 * ApiService2 proxy that allows only getCallInfo. Each run of the answer's block records the
 * organization id before succeeding or failing with an IOException, so the count of ids shows how
 * many attempts were made. The organization reaches the view model through an Intent extra, after
 * which its body text and links are emitted and an acceptance can be triggered.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.errors.TextPair
import app.events.EmptyResult
import com.dradario.model.Organization
import com.dradario.networking.ApiService2
import com.google.gson.Gson
import jm.g_2
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An organization's terms: the text names its terms and the organization; agreeing accepts them for it, a failing call is retried and then shown. */
@RunWith(RobolectricTestRunner::class)
class OrganizationTermsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val organization = Gson().fromJson(
        """{"id":7,"name":"Acme","terms":{"items":[{"title":"privacy policy","url":"https://acme.example/p"},{"title":"terms of use","url":"https://acme.example/t"}]}}""",
        Organization::class.java
    )
    private val accepted = mutableListOf<Int>()

    private fun viewModel(failing: Boolean): TermsViewModel {
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            check(method.name == "getCallInfo") { method.name }
            val id = args[0] as Int
            // Recording sits inside the block passed to g_2.C rather than before it, so the count
            // rises each time that block runs, which is how retries show up.
            g_2.C { accepted += id; if (failing) g_2.U<EmptyResult>(IOException("offline")) else g_2.j0(EmptyResult) }
        } as ApiService2
        return TermsViewModel(api, context.resources)
    }

    @Test
    fun agreeingAcceptsTheOrganizationsTerms() {
        val vm = viewModel(failing = false)
        val body = vm.screenStreams.bodies.test()
        val links = vm.screenStreams.items.test()
        val done = vm.screenStreams.acceptance.test()
        vm.intent(Intent().putExtra("com.dradario.intent_organization", organization))
        // The body names the organization and joins the two item titles with "and".
        assertEquals("Before you call Acme, please read and accept its privacy policy and terms of use.", body.values().single())
        // Links pair each title with its url, and only the urls are compared, in the order of the
        // JSON.
        assertEquals(listOf("https://acme.example/p", "https://acme.example/t"), links.values().single().map { it.second })

        vm.resultStreams.organizationRelay.onNext(Unit)
        done.assertValueCount(1)
        assertEquals(listOf(7), accepted)
    }

    @Test
    fun aFailingAcceptanceIsRetriedThenShown() {
        val vm = viewModel(failing = true)
        val errors = vm.screenStreams.titles.test()
        val done = vm.screenStreams.acceptance.test()
        vm.intent(Intent().putExtra("com.dradario.intent_organization", organization))
        vm.resultStreams.organizationRelay.onNext(Unit)
        // Four recorded attempts, the first one and three retries, come before exactly one error
        // is shown.
        assertEquals(4, accepted.size)
        assertEquals(1, errors.values().size)
        // The error shown is the generic one, compared by its right-hand text.
        assertEquals(app.errors.GenericError(context.resources).right, (errors.values().single() as TextPair).right)
        done.assertNoValues()
    }
}
