package app.onboarding

import android.content.Context
import com.dradario.dradario.R
import app.errors.TextPair
import app.wearable2.PlaceholderResolver

/**
 * Title-less text pair. The message is resolved once, from the context passed at construction.
 */
class FeatureUnavailableError(context: Context) : TextPair, Throwable() {

    override val left: String? = null

    override val right: String = PlaceholderResolver.resolve(
        context,
        R.string.meta_authorization_error_feature_unavailable_title
    )
}
