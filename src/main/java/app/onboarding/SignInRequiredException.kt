/*
 * Sign-in-required error whose left text is always null and whose right text is a resource string
 * loaded at construction.
 */
package app.onboarding

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R

class SignInRequiredException(resources: Resources) : Throwable(), TextPair {
	private val signInTitle: String = resources.getString(R.string.link_need_sign_in)
	override fun getLeft(): String? = null
	override fun getRight(): String = signInTitle

}
