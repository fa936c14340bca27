package com.dradario.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Represents a holder information for chat image to be uploaded
 */
data class ChatImageUpload(
        @field:c_2("url")
        val uploadUrl: String,
        @field:c_2("fields")
        val fields: Map<String, String>,
        @field:c_2("chat_image_id")
        val chatImageId: Int,
        @field:c_2("chat_image_uuid")
        val imageUUID: String
)
