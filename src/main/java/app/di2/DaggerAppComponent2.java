package app.di2;

import android.content.Context;
import android.content.res.Resources;

import com.dradario.networking.ApiService2;
import com.dradario.networking.ServerEnvironment;
import com.google.gson.Gson;

import rx.adapters.AnalyticsClient;
import app.assistant.AssistantPresenter;
import app.assistant.HistoryViewModel;
import app.assistant.HomepageViewModel;
import app.assistant.GarnoNorIntroState;
import viewmodels.SettingsViewModel;
import app.config.AppConfig2;
import app.core.AppComponent;
import app.media.MediaStateProvider;
import tts.Speaker;

import im.b_2;

import preferences.BooleanPreference;
import preferences.StringPreference;

/**
 * Entry point for the ExternalApis graph. Get a Builder from newBuilder(), set its inputs, then
 * call build().
 */
public abstract class DaggerAppComponent2 {
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * serviceModule and appDependencies have no default and are checked in build(). Only dataModule
   * can be left unset.
   */
  public static final class Builder {
    private AppModule serviceModule;

    private ChatModule dataModule;

    private AppComponent2 appDependencies;

    private Builder() {
    }

    public Builder setAppDependencies(AppComponent2 appDependencies) {
      this.appDependencies = b_2.b(appDependencies);
      return this;
    }

    public Builder dataModule(ChatModule dataModule) {
      this.dataModule = b_2.b(dataModule);
      return this;
    }

    public ExternalApis build() {
      b_2.a(serviceModule, AppModule.class);
      // An unset dataModule becomes a fresh ChatModule, so callers may skip dataModule() entirely.
      if (dataModule == null) {
        this.dataModule = new ChatModule();
      }
      b_2.a(appDependencies, AppComponent2.class);
      return new AppComponentImpl(serviceModule, dataModule, appDependencies);
    }

    public Builder setServiceModule(AppModule serviceModule) {
      this.serviceModule = b_2.b(serviceModule);
      return this;
    }
  }

  /**
   * Keeps the three inputs and creates every requested object on demand. Nothing is cached here:
   * each getter call returns a new instance and asks appDependencies for its dependencies again.
   */
  private static final class AppComponentImpl implements ExternalApis {
    private final AppModule serviceModule;

    private final ChatModule dataModule;

    private final AppComponent2 appDependencies;

    private final AppComponentImpl self = this;

    private AppComponentImpl(AppModule serviceModule, ChatModule dataModule,
        AppComponent2 appDependencies) {

      this.appDependencies = appDependencies;
      this.serviceModule = serviceModule;
      this.dataModule = dataModule;
    }

    /**
     * Calls createSessionManager() on every call, so each chat session source gets its own
     * ChatGateway request rather than a shared one.
     */
    private app.chat.ChatSessionSource createApiClient() {
      return ChatSessionSourceFactory.provideChatSessionSource(dataModule, (ApiService2) b_2.c(appDependencies.provideStorageClient()), (Context) b_2.c(appDependencies.provideContext()), createSessionManager(), (Gson) b_2.c(appDependencies.provideGson()), ChatImageUploaderFactory.provideChatImageUploader(dataModule));
    }

    private app.request.ChatGateway createSessionManager() {
      return ChatGatewayFactory.provideChatGateway(dataModule, (StringPreference) b_2.c(appDependencies.provideSettingsAlt()), (ServerEnvironment) b_2.c(appDependencies.provideTokenClient()));
    }

    @Override
    public HomepageViewModel getSessionManager() {
      return new HomepageViewModel((MediaStateProvider) b_2.c(appDependencies.provideOrganizationMapper()), ContextFactory2.provideContext(serviceModule));
    }

    @Override
    public AssistantPresenter getHttpClient() {
      // Arguments are matched to the AssistantPresenter constructor by position. Three of them
      // come from serviceModule and the rest from appDependencies.
      return new AssistantPresenter((ApiService2) b_2.c(appDependencies.provideStorageClient()), createApiClient(), ServiceBindingModule.provideVenueStore(serviceModule), PermissionFactory.providePermission(serviceModule), (Resources) b_2.c(appDependencies.provideResources()), ContextFactory2.provideContext(serviceModule), (AnalyticsClient) b_2.c(appDependencies.provideCallService()), (Speaker) b_2.c(appDependencies.provideSessionStore()), (BooleanPreference) b_2.c(appDependencies.provideRatingStore()), (AppConfig2) b_2.c(appDependencies.provideCacheService()));
    }

    @Override
    public HistoryViewModel getAnalytics() {
      // Needs no dependencies, so a plain constructor call is enough.
      return new HistoryViewModel();
    }

    @Override
    public SettingsViewModel getPushService() {
      return new SettingsViewModel((AppComponent) b_2.c(appDependencies.provideConfigStore()));
    }

    @Override
    public app.chat.ChatSessionSource getChatSessionSource() {
      return createApiClient();
    }

    @Override
    public GarnoNorIntroState getLocationService() {
      return new GarnoNorIntroState((BooleanPreference) b_2.c(appDependencies.provideSharedPrefsStore()));
    }
  }
}
