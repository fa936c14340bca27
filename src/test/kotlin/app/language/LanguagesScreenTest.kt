/*
 * Renders LanguagesPrimaryScreen over a LanguageFilterViewModel built from proxies and three fixed
 * languages, and tests how LanguageChooserViewModel recovers from a failed load. The screen tests
 * count the nodes carrying each language name, since a language listed under suggested languages
 * appears again under all languages. They also compare title widths to find the row whose check is
 * shown. The retry test flips a captured flag that a deferred observable reads on each
 * subscription, so the same source first fails and then succeeds.
 */
package app.language

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import app.core.CurrentUser
import app.core.DefaultLocaleProvider
import app.core.SupportedLanguages
import app.settings.languages.LanguagesPrimaryScreen
import com.dradario.model.AuthType
import com.dradario.model.Language
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The primary-language screen of the settings: the languages suggested for the country above all of the user's. */
@RunWith(RobolectricTestRunner::class)
class LanguagesScreenTest {
    @get:Rule val compose = createComposeRule()

    /**
     * The name doubles as the local name, and a null usRank leaves no entry under "us".
     */
    private fun language(code: String, name: String, usRank: Int?) = Language().apply {
        this.code = code
        this.name = name
        localName = name
        bviSupported = false
        countryCodesMap = HashMap<String, Int>().apply { if (usRank != null) put("us", usRank) }
    }

    /**
     * Every method of T returns answer(method name), whatever its arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The screen's model for a signed-in user whose country is the US, over English, French and Spanish. */
    private fun primaryModel(): LanguageFilterViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val user = User(1, "u1", "Ann", "Lee", "ann@example.org", "UTC", UserType.SIGHTED, AuthType.EMAIL, "en", listOf(), true, false, false, null)
        val currentUser = answering<CurrentUser> { if (it == "observeUser") Observable.just(user) else null }
        val supported = object : SupportedLanguages {
            override fun observeSync() = g_2.j0(listOf(
                language("en", "English", usRank = 5),
                language("fr", "French", usRank = null),
                language("es", "Spanish", usRank = 9),
            ))
        }
        // The API service proxy answers null to every call.
        return LanguageFilterViewModel(currentUser, answering<ApiService2> { null }, supported, DefaultLocaleProvider(app), app.resources)
    }

    @Test
    fun suggestedLanguagesAreThoseRankedForTheCountryAndAllListsEveryLanguage() {
        val viewModel = primaryModel()

        compose.setContent { LanguagesPrimaryScreen(viewModel) }

        compose.onNodeWithText("Suggested languages").assertExists()
        compose.onNodeWithText("All languages").assertExists()
        // Spanish and English are ranked here (and English is the user's own), so each stands twice;
        // French only under all languages.
        assertEquals(2, compose.onAllNodesWithText("Spanish").fetchSemanticsNodes().size)
        assertEquals(2, compose.onAllNodesWithText("English").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithText("French").fetchSemanticsNodes().size)
    }

    @Test
    fun aTappedSuggestedLanguageShowsItsCheck() {
        val viewModel = primaryModel()
        compose.setContent { LanguagesPrimaryScreen(viewModel) }

        // Index 0, the first Spanish node in the tree, is tapped as the suggested row.
        compose.onAllNodesWithText("Spanish")[0].performClick()
        // The check stands beside the title of the suggested row, so that title is the narrower of the two Spanish titles.
        val (suggested, all) = compose.onAllNodesWithText("Spanish", useUnmergedTree = true).fetchSemanticsNodes().map { it.size.width }
        assertTrue("$suggested < $all", suggested < all)
    }

    @Test
    fun aRetryAfterAFailedLoadShowsTheUsersLanguages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var offline = true
        // This proxy answers by method name: primary code "en", secondary codes ["fr"], and null
        // for every other method.
        val currentUser = answering<CurrentUser> {
            when (it) {
                "primaryLanguageCode" -> Observable.just("en")
                "secondaryLanguageCodes" -> Observable.just(listOf("fr"))
                else -> null
            }
        }
        val supported = object : SupportedLanguages {
            // defer reads offline again on each subscription, so a retry that subscribes anew sees
            // the new value.
            override fun observeSync() = jm.Observable.of(Observable.defer<List<Language>> {
                if (offline) Observable.error(IOException("offline"))
                else Observable.just(listOf(language("en", "English", usRank = 5), language("fr", "French", usRank = null)))
            })
        }
        // Only the current user and the supported languages are given; every other slot of
        // AppComponent is null.
        val environment = AppComponent(currentUser, null, null, null, null, null, supported, null, null, null, null, null, null, null, null, null, null, null, null)
        val viewModel = LanguageChooserViewModel(environment, app)
        // The state is already ErrorOccurred right after construction, with no wait, so the first
        // load has run and failed while offline.
        assertEquals(LanguageChooserViewModel.State.ErrorOccurred, viewModel.state.value)

        offline = false
        viewModel.onAction(LanguageChooserViewModel.Action.Retry)
        // Ready carries the names of the primary and secondary languages, English for "en" and
        // French for "fr".
        assertEquals(LanguageChooserViewModel.State.Ready("English", "French"), viewModel.state.value)
    }
}
