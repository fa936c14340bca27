package com.dradario.model

import com.google.gson.annotations.SerializedName

/**
 * A shared copy of a chat, readable by anyone with its url.
 */
data class ChatSessionShare(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String
)
