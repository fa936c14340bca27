package com.dradario.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the chat history; next is the cursor of the following page, null on the last one.
 */
data class ChatSessionHistory(
    @SerializedName("results") val results: List<ChatSession>,
    @SerializedName("next") val next: String?
)
