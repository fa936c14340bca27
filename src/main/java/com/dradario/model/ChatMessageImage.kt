/*
 * Describes one image attached to a chat message, read by Gson. The url may be null.
 */
package com.dradario.model

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as c_2

data class ChatMessageImage(
        @field:c_2("id")
        val id: Int,
        @field:c_2("created_at")
        val createdAt: DateTime,
        @field:c_2("upload_finished")
        val uploadFinished: Boolean,
        @field:c_2("url")
        val url: String?
)
