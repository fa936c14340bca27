/*
 * Describes one action entry as Gson parses it from JSON, with the snake_case key is_internal
 * mapped to isInternal.
 */
package com.dradario.libs.viewconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BVIHomepageItemAction(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("type") val type: String,
    @SerializedName("importance") val importance: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("is_internal") val isInternal: Boolean?
) {

    /**
     * Expected values for type and importance. Both fields are plain strings, so values outside
     * these sets still parse.
     */
    companion object {
        const val TYPE_LINK = "link"
        const val TYPE_CALL = "call"
        const val TYPE_CHAT = "chat"
        const val TYPE_GENERIC = "generic"

        const val IMPORTANCE_PRIMARY = "primary"
        const val IMPORTANCE_SECONDARY = "secondary"
    }
}
