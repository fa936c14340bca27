package localization

import android.content.Context
import androidx.annotation.StringRes

/** The app's strings in the language the app shows (the context's configuration). */
object Localization {
  fun getString(context: Context, @StringRes id: Int): String = context.getString(id)
}
