/*
 * Turns a ChatMessage into a ChatMessagePresentation keyed by its id and role.
 */
package app.chat;

import com.dradario.model.ChatMessage;

public abstract class ChatMessageMapper {
    public static final ChatMessagePresentation toItem(ChatMessage message) {
        return createItem(message);
    }

    private static final ChatMessagePresentation createItem(ChatMessage message) {
        // Only the message, its id and its role are filled in.
        return new ChatMessagePresentation(null, null, message, message.getId(), false, message.getRole());
    }
}
