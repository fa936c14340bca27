/*
 * TextPair with no left part and the localized unknown-error title, resolved once at construction
 * from the given Resources; unlike the other errors here it is not throwable.
 */
package app.errors

import android.content.res.Resources
import com.dradario.dradario.R

class GenericError(resources: Resources) : TextPair {

    private val title = resources.getString(R.string.general_unknown_error)

    private val detail: String? = null

    override fun getLeft(): String? {
        return detail
    }

    override fun getRight(): String {
        return title
    }
}
