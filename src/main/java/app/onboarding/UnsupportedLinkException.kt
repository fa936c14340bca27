/*
 * A Throwable that is also a TextPair: right is the unsupported-link string resource, and left is
 * pendingMessage, which nothing here assigns, so it stays null.
 */
package app.onboarding

import android.content.res.Resources
import com.dradario.dradario.R
import app.errors.TextPair

class UnsupportedLinkException(resources: Resources) : Throwable(), TextPair {

    private var pendingMessage: String? = null
    private val unsupportedMessage: String = resources.getString(R.string.link_unsupported)

    override fun getLeft(): String? = pendingMessage

    override fun getRight(): String = unsupportedMessage

}
