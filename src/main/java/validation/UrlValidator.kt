package validation

import app.util.StringChecks

/** Checks the website URLs of info modals before a web view loads them. */
object UrlValidator {
    /** An http or https address with a host, the links the app opens. */
    @JvmStatic
    fun isValidUrl(url: String): Boolean = StringChecks.isSupportedLink(url)
}
