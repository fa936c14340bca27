/*
 * Bundles one chat message's initial image and text, later ChatMessage, sort position, sending
 * flag and role.
 */
package app.chat

import android.graphics.Bitmap
import com.dradario.model.ChatMessage
import com.dradario.model.ChatMessageRole

data class ChatMessagePresentation(
    val initialImage: Bitmap?,
    val initialText: String?,
    var message: ChatMessage?,
    var sortOrder: Int,
    var isSending: Boolean,
    val role: ChatMessageRole,
)
