package com.dradario.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A chat with the assistant or an organization, as the chats endpoints return it. The history
 * screens read isSaved and modifiedAt, the history model copies isKept and updatedAt: each pair is
 * one value.
 */
data class ChatSession(
    @SerializedName("id") val id: Int,
    @SerializedName("summary") val summary: String?,
    @SerializedName("call_button_title") val callButtonTitle: String?,
    @SerializedName("is_rating_requested") val isRatingRequested: Boolean?,
    @SerializedName("is_saved") val isKept: Boolean,
    @SerializedName("is_shared") val isShared: Boolean,
    @SerializedName("modified_at") val updatedAt: DateTime
) {
    val isSaved: Boolean
        get() = isKept

    val modifiedAt: DateTime
        get() = updatedAt
}
