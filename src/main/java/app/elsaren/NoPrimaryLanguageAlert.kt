/*
 * A Throwable carrying the BVI no-primary-language alert, with its title and message read from
 * string resources at construction.
 */
package app.elsaren

import android.content.Context
import app.errors.TextPair
import com.dradario.dradario.R

class NoPrimaryLanguageAlert(context: Context) : Throwable(), TextPair {
    private val title : String
    private val text: String

    init {
        title = context.getString(R.string.bvi_mobile_call_no_primary_language_alert_title)
        text = context.getString(R.string.bvi_mobile_call_no_primary_language_alert_message)
    }

    /**
     * getLeft returns the message and getRight the title, matching the order used by the other
     * TextPair errors here.
     */
    override fun getLeft(): String = text
    override fun getRight(): String = title
}
