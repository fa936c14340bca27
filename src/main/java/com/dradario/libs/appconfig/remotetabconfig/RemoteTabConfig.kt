/*
 * Carries one remotely configured tab as Gson reads it through the JsonKey names. The raw fields
 * stay private, and the accessors fill in defaults, so callers always get a non-null title and
 * host list.
 */
package com.dradario.libs.appconfig.remotetabconfig

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class RemoteTabConfig(
    @JsonKey("title") private val _title: String?,
    @JsonKey("icon_android") private val _icon: String?,
    @JsonKey("url") private val _url: String,
    @JsonKey("internal_hosts") private val _internalHosts: List<String>?,
    @JsonKey("context") private val _context: String?
) {

    fun context(): String? = _context

    // Resolves the configured drawable name to a resource id, or null when it does not exist.
    fun icon(context: Context): Int? {
        val iconName = _icon ?: "ic_menu_search"
        // getIdentifier yields 0 when the app package has no drawable with that name, and the next
        // line turns that 0 into null.
        val resId = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        return if (resId != 0) resId else null
    }

    fun internalHosts(): List<String> = _internalHosts ?: emptyList()

    fun title(): String = _title ?: "Extra"

    fun url(): String = _url
}
