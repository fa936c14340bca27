/*
 * A Throwable carrying the sighted answer-call bad-network alert, with its title and message read
 * from string resources at construction.
 */
package app.elsaren

import android.content.Context
import app.errors.TextPair
import com.dradario.dradario.R

class SightedAnswerBadNetworkError(context: Context) : Throwable(), TextPair {
    private val text: String
    private val title : String

    init {
        title = context.getString(R.string.sighted_mobile_call_answer_bad_network_alert_title)
        text = context.getString(R.string.sighted_mobile_call_answer_bad_network_alert_message)
    }

    /**
     * getLeft returns the message and getRight the title, so the pair's order is text then title;
     * the Throwable itself is built with no message.
     */
    override fun getLeft(): String = text
    override fun getRight(): String = title
}
