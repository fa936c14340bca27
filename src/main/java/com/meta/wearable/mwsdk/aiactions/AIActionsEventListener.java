package com.meta.wearable.mwsdk.aiactions;

import java.lang.ref.WeakReference;

/** Interface for consumers that wants to listen to events happening during an AI Actions session. */
public interface AIActionsEventListener {
  /**
   * Sessions are passed weakly, so get() can return null once the session is gone; check it before
   * use.
   */
  void onAIActionReceived(WeakReference<AIActionsSession> session, AIAction action);

  void onAIActionsStateChanged(WeakReference<AIActionsSession> session, AIActionsState state);

  void onAIActionsError(WeakReference<AIActionsSession> session, AIActionsError error);
}
