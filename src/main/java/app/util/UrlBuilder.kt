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

    /**
     * An address the web tab opens from a link on its page ([entry] names how it was reached):
     * tagged like the tab's own address when the user type is known.
     */
    @JvmStatic
    fun buildUrl(url: String, userType: UserType?, entry: String): String =
        if (userType != null) build(url, userType) else url
}
