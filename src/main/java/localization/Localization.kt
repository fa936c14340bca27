package localization

import android.content.Context
import androidx.annotation.StringRes

/**
 * The screens' texts, looked up in the app's resources for the device's language.
 */
object Localization {
    fun getString(context: Context, @StringRes id: Int): String = context.getString(id)
}
