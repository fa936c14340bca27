/*
 * An error that resolves its localized feature-unavailable title once, at construction, and
 * returns it as the right text of a TextPair with a null left text.
 */
package app.onboarding

import android.content.Context
import com.dradario.dradario.R
import app.errors.TextPair
import app.wearable2.PlaceholderResolver

class FeatureUnavailableError(context: Context) : TextPair, Throwable() {

    private val text: String = PlaceholderResolver.getString2(
        context,
        R.string.meta_authorization_error_feature_unavailable_title
    )

    override fun getLeft(): String? = null

    override fun getRight(): String = text
}
