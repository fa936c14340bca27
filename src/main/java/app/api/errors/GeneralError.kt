/*
 * Throwable shown through TextPair with no left part and a fixed localized unknown-error text,
 * read from the application context each time it is asked for.
 */
package app.api.errors

import app.errors.TextPair
import com.dradario.app.BMEApplication
import com.dradario.dradario.R

class GeneralError : Throwable(), TextPair {
    override fun getLeft(): String? {
        return null
    }

    override fun getRight(): String {
        return BMEApplication.getAppContext().getString(R.string.general_unknown_error)
    }
}
