package app.core

import java.util.Locale

/**
 * The language and region the user reads the app in.
 */
interface LocaleProvider {
    fun current(): Locale

    fun getLocale(): Locale = current()

    /** The region as an ISO country code, e.g. "DK". */
    fun countryCode(): String = current().country

    /** The language as a BCP 47 tag, e.g. "da-DK", as servers expect in Accept-Language. */
    fun getLanguageTag(): String = current().toLanguageTag()
}
