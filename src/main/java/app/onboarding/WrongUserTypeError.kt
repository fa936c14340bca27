package app.onboarding

import android.content.Context
import app.errors.TextPair
import app.wearable2.PlaceholderResolver
import com.dradario.dradario.R

/**
 * Title-less text pair for a connect link opened by an account that is not a BVI account.
 */
class WrongUserTypeError(context: Context) : TextPair, Throwable() {

    private val text: String = PlaceholderResolver.getString2(
        context,
        R.string.meta_authorization_error_wrong_user_type_title
    )

    override fun getLeft(): String? = null

    override fun getRight(): String = text
}
