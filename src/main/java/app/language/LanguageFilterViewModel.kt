package app.language

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.dradario.model.Language
import com.dradario.model.User
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.SupportedLanguages
import jm.g_2
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.b_2

/**
 * View model for the filterable list of languages.
 *
 * Sighted users get every supported language. BVI users get the languages supported for BVI users plus their own
 * primary and secondary languages. The list is narrowed down by the search text.
 */
class LanguageFilterViewModel(
    private val currentUser: CurrentUser,
    apiClient: ApiService2,
    private val supportedLanguages: SupportedLanguages,
    locale: LocaleProvider,
    resources: Resources
) : ViewModel() {

    private val languageSearchText: b_2<String> = b_2.s1()

    /**
     * Languages ranked for the device's country plus the user's own languages. Languages without a rank for the
     * country come first, the others follow by descending rank.
     */
    val languages: g_2<List<Language>>

    private val user: g_2<User> = g_2.of(currentUser.observeUser())

    /**
     * Lowercased once here, so lookups only match lowercase keys in countryCodesMap.
     */
    private val countryCode: String = locale.countryCode().lowercase()

    init {
        languages = g_2.of(buildLanguageSource().withLatestFrom(user)).T0 { pair ->
            g_2.e0(pair.first).W {
                // A language stays if the country ranks it, or if it is the user's primary or
                // secondary language even when unranked.
                it.countryCodesMap[countryCode] != null || it.code == pair.second.primaryLanguageCode ||
                        pair.second.secondaryLanguageCodes.contains(it.code)
            }.L0 { a: Language, b: Language ->
                when {
                    // When both languages are ranked, b minus a orders them by descending rank.
                    // For example, ranks 3 (a) and 7 (b) give 4, so the rank-7 language comes
                    // first.
                    a.countryCodesMap[countryCode] != null && b.countryCodesMap[countryCode] != null ->
                        b.countryCodesMap[countryCode]!! - a.countryCodesMap[countryCode]!!
                    // A language without a rank for the country sorts before the other one.
                    a.countryCodesMap[countryCode] == null && b.countryCodesMap[countryCode] == null -> 0
                    a.countryCodesMap[countryCode] == null -> -1
                    else -> 1
                }
            }
                .h1().n()
        }
    }

    /** Takes the text typed in the search field; each new text narrows the language lists again. */
    fun searchQuery(text: String) = languageSearchText.a(text)

    /** Languages available to the current user's type, filtered by the search text. */
    fun buildLanguageSource(): g_2<List<Language>> {
        val currentUser = g_2.of(currentUser.observeUser())
        val allLanguages = supportedLanguages.observable()
        val userAndLanguages = g_2.of(Observables.combineLatest(currentUser, allLanguages))
        // Users typed neither SIGHTED nor BVI pass neither predicate, so no list is built for
        // them.
        val sightedLanguages = userAndLanguages.W { it.first.userType == UserType.SIGHTED }.m0 { it.second }
        val bviLanguages: g_2<List<Language>> = userAndLanguages.W { it.first.userType == UserType.BVI }
            .T0 { pair ->
                g_2.e0(pair.second).W { lang ->
                    lang.bviSupported ||
                            lang.code == pair.first.primaryLanguageCode ||
                            pair.first
                                .secondaryLanguageCodes
                                .contains(lang.code)
                }
                    .h1().n()
            }
        val languagesForUserType = g_2.p0(sightedLanguages, bviLanguages)
        // Search text is lowercased and compared with the lowercased localName and name, so
        // matching ignores case. Empty text keeps every language.
        return languageSearchText.M0("").m0 { it.lowercase() }.T0 { lowerCaseText ->
            languagesForUserType.m0 { Pair(lowerCaseText, it) }
        }.T0 { pair ->
            g_2.e0(pair.second).W {
                (pair.first == "" || it.localName.lowercase().contains(pair.first) || it.name.lowercase().contains(
                    pair.first
                ))
            }
                .h1().n()
        }
    }

}
