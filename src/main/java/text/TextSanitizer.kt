package text

import androidx.core.text.HtmlCompat

/** Turns text from the server, which may carry HTML markup and entities, into the plain text it shows. */
class TextSanitizer {
    companion object {
        fun sanitize(text: String): CharSequence =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    }
}
