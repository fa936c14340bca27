package app.di2;

import app.assistant.AssistantPresenter;
import app.assistant.AssistantSessionPresenter;
import app.assistant.AssistantStatePresenter;
import app.assistant.GarnoNorIntroState;
import app.assistant.HomepageViewModel;

/**
 * Accessor names do not match their return types, so go by the return type when calling.
 */
public interface ExternalApis {
    HomepageViewModel getSessionManager();
    AssistantPresenter getHttpClient();
    AssistantSessionPresenter getAnalytics();
    AssistantStatePresenter getPushService();
    GarnoNorIntroState getLocationService();
}
