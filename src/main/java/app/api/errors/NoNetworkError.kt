/*
 * Throwable shown through TextPair with no left part and the localized no-network message, read
 * from the application-wide context when asked.
 */
package app.api.errors

import app.errors.TextPair
import com.dradario.app.BMEApplication
import com.dradario.dradario.R

class NoNetworkError : Throwable(), TextPair {
    override fun getLeft(): String? {
        return null
    }

    override fun getRight(): String {
        return BMEApplication.getAppContext().getString(R.string.error_no_network)
    }
}
