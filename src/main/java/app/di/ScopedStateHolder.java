/*
 * Declares get and set access to a chat session and a pending message, plus clear.
 */
package app.di;

import app.chat.ChatSession2;

public interface ScopedStateHolder {
    public abstract void setStateInfo(PendingChatMessage stateInfo);

    ChatSession2 getData();

    PendingChatMessage getStateInfo();

    void clear();

    void setData(ChatSession2 data);
}
