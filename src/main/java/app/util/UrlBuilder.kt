package app.util

import android.net.Uri
import com.dradario.model.UserType
import java.util.Locale

/**
 * Addresses of the web tab: the page learns the app's language and whom it is shown to.
 */
object UrlBuilder {
    @JvmStatic
    fun build(url: String, userType: UserType): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("lang", Locale.getDefault().toLanguageTag())
            .appendQueryParameter("user_type", userType.type())
            .build()
            .toString()
}
