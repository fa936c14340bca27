package com.dradario.model

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents chat message
 */
data class ChatMessage(
        @field:c_2("id")
        val id: Int,
        @field:c_2("created_at")
        val createdAt: DateTime,
        @field:c_2("role")
        val role: ChatMessageRole,
        @field:c_2("data")
        val text: String?,
        @field:c_2("images")
        val images: List<ChatMessageImage>?,
        @field:c_2("session")
        val sessionId: Int
)
