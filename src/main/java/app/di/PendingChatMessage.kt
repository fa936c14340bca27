package app.di

import app.image.codec.EncodedImage

/**
 * Text and image of a chat message that is still pending.
 */
data class PendingChatMessage(
    var text: String?,
    var image: EncodedImage?
)
