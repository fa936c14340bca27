package app.onboarding

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R

/**
 * Supplies only the right-hand text, the organization-not-found message. getLeft() always returns
 * null.
 */
class OrganizationNotFoundException(resources: Resources) : Throwable(), TextPair {
    private val text: String = resources.getString(R.string.specialized_help_organization_not_found)

    override fun getLeft(): String? {
        return null
    }

    override fun getRight(): String? {
        return text
    }
}
