package app.di2;

import app.assistant.AssistantPresenter;
import app.assistant.HistoryViewModel;
import app.assistant.GarnoNorIntroState;
import app.assistant.HomepageViewModel;
import viewmodels.SettingsViewModel;

/**
 * Accessor names do not match their return types, so go by the return type when calling.
 */
public interface ExternalApis {
    HomepageViewModel getSessionManager();
    AssistantPresenter getHttpClient();
    HistoryViewModel getAnalytics();
    SettingsViewModel getPushService();
    GarnoNorIntroState getLocationService();

    /** The chat session source the chat screen reads and replies through. */
    app.chat.ChatSessionSource getChatSessionSource();
}
