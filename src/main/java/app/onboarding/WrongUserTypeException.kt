/*
 * Wrong-user-type error that pairs a resource message as its left text with a resource title as
 * its right text, both loaded at construction.
 */
package app.onboarding

import android.content.res.Resources
import app.errors.TextPair
import com.dradario.dradario.R

class WrongUserTypeException(resources: Resources) : Throwable(), TextPair {
	override fun getLeft(): String = errorMessage
	override fun getRight(): String = title

	private val title: String = resources.getString(R.string.wrong_user_type_error_title)
	private val errorMessage: String = resources.getString(R.string.wrong_user_type_sighted_call_error_message)

}
