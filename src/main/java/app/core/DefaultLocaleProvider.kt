package app.core

import android.content.Context

/**
 * The locale of the app's configuration, read on each call so a language change shows at once.
 */
class DefaultLocaleProvider(private val context: Context) : LocaleProvider {
    override fun current() = context.resources.configuration.locales[0]
}
