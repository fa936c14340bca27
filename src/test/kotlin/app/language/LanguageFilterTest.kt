/*
 * Tests LanguageFilterViewModel with reflection proxies in place of the current user and the API
 * service, plus a fixed list of supported languages ranked under the US country code. The first
 * test checks which languages a blind user sees and in what order, and the second checks that
 * search text narrows the list. The current-user proxy answers observeUser with the test's user
 * and null to every other method.
 */
package app.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.CurrentUser
import app.core.DefaultLocaleProvider
import app.core.SupportedLanguages
import com.dradario.model.AuthType
import com.dradario.model.Language
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import jm.g_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageFilterTest {
    /**
     * Builds a language whose name and local name equal its code; a null usRank leaves the country
     * map empty, so the language has no US rank.
     */
    private fun language(code: String, bviSupported: Boolean, usRank: Int?) = Language().apply {
        this.code = code
        name = code
        localName = code
        this.bviSupported = bviSupported
        countryCodesMap = HashMap<String, Int>().apply { if (usRank != null) put("us", usRank) }
    }

    /**
     * Implements interface T with a dynamic proxy in which every method returns answer(method
     * name) and ignores its arguments; under Java's proxy rules, a null answer for a method with a
     * primitive return type throws.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun blindUserGetsBviLanguagesAndOwnOnesRankedForTheCountry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val user = User(1, "u1", "Ann", "Lee", "ann@example.org", "UTC", UserType.BVI, AuthType.EMAIL, "da", listOf("de"), true, false, false, null)
        val currentUser = answering<CurrentUser> { if (it == "observeUser") Observable.just(user) else null }
        val supported = object : SupportedLanguages {
            override fun observeSync() = g_2.j0(listOf(
                language("en", bviSupported = true, usRank = 5),
                language("fr", bviSupported = false, usRank = 9),
                language("da", bviSupported = false, usRank = null),
                language("sv", bviSupported = true, usRank = null),
                language("de", bviSupported = false, usRank = 3),
            ))
        }

        val viewModel = LanguageFilterViewModel(currentUser, answering<ApiService2> { null }, supported, DefaultLocaleProvider(app), app.resources)

        // fr is neither for BVI users nor theirs; sv has no rank here and isn't theirs. The
        // unranked own language comes first, then the ranked ones by descending rank.
        assertEquals(listOf("da", "en", "de"), viewModel.languages.blockingFirst().map { it.code })
    }

    @Test
    fun searchTextNarrowsTheLanguages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val user = User(1, "u1", "Ann", "Lee", "ann@example.org", "UTC", UserType.SIGHTED, AuthType.EMAIL, "en", listOf(), true, false, false, null)
        val currentUser = answering<CurrentUser> { if (it == "observeUser") Observable.just(user) else null }
        val supported = object : SupportedLanguages {
            override fun observeSync() = g_2.j0(listOf(language("en", true, 5), language("fr", false, 9)))
        }
        val viewModel = LanguageFilterViewModel(currentUser, answering<ApiService2> { null }, supported, DefaultLocaleProvider(app), app.resources)
        // Subscribing before the search lets the test see each emission, and the last one is the
        // list narrowed by the query.
        val all = viewModel.buildLanguageSource().test()

        // The query "FR" must match the language named "fr", so matching ignores case.
        viewModel.searchQuery("FR")

        assertEquals(listOf("fr"), all.values().last().map { it.code })
    }
}
