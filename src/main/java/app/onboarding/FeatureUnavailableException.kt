/*
 * A throwable that is also a title-less text pair carrying the unavailable-feature message.
 */
package app.onboarding

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R

/**
 * A call link whose feature names no organization.
 */
class FeatureUnavailableException(resources: Resources) : Throwable(), TextPair {
    /**
     * The message is read once at construction, so it keeps the resources' language of that
     * moment.
     */
    private val unavailableMessage: String = resources.getString(R.string.link_feature_unavailable)

    override fun getLeft(): String? = null

    override fun getRight(): String = unavailableMessage
}
