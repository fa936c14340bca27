/*
 * Builds a title and message pair for a call error, falling back to GenericError and then to a
 * fixed call-error string when the mapped error has no usable message.
 */
package app.call2

import android.content.res.Resources
import app.errors.GenericError
import app.errors.TextPair
import app.errors.toUserFacingErrorOrDefault
import com.dradario.dradario.R

internal class CallErrorMessage(error: Throwable, resources: Resources) : TextPair {
    private val title: String
    private val message: String

    init {
        val errorInfo = error.toUserFacingErrorOrDefault(GenericError(resources))
        // The title comes from the right side of the mapped pair and the message from the left,
        // and getLeft and getRight keep that same orientation.
        title = errorInfo.getRight()
        val left = errorInfo.getLeft()
        // Both null and blank messages, such as "  ", are replaced by the
        // R.string.bvi_mobile_call_error string.
        message = if (!left.isNullOrBlank()) {
            left
        } else {
            resources.getString(R.string.bvi_mobile_call_error)
        }
    }

    override fun getLeft(): String {
        return message
    }

    override fun getRight(): String {
        return title
    }
}
