/*
 * Mutable holder for one chat session and one pending chat message, with plain setters and getters
 * and no synchronization.
 */
package app.di;

import app.chat.ChatSession2;

public final class ScopedState implements ScopedStateHolder {
    private ChatSession2 data;
    private PendingChatMessage stateInfo;

    @Override
    public void setStateInfo(PendingChatMessage stateInfo) {
        this.stateInfo = stateInfo;
    }

    @Override
    public ChatSession2 getData() {
        return data;
    }

    @Override
    public PendingChatMessage getStateInfo() {
        return stateInfo;
    }

    @Override
    public void clear() {
        // Resets both fields to null, after which both getters return null until they are set
        // again.
        setData(null);
        this.stateInfo = null;
    }

    @Override
    public void setData(ChatSession2 data) {
        this.data = data;
    }
}
