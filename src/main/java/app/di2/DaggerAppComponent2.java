/*
 * Wires the ExternalApis component by hand. newBuilder() returns a Builder that collects an
 * AppModule, an optional ChatModule and the parent AppComponent2, and build() turns them into an
 * AppComponentImpl. Each accessor of AppComponentImpl builds a fresh object on every call. It
 * draws shared services from the parent component and module-provided pieces from static factory
 * methods. Nothing is cached, so two calls to the same accessor return distinct instances.
 */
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

import dagger.internal.Preconditions;

import preferences.BooleanPreference;
import preferences.StringPreference;

public abstract class DaggerAppComponent2 {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule serviceModule;

    private ChatModule dataModule;

    private AppComponent2 appDependencies;

    private Builder() {
    }

    public Builder setAppDependencies(AppComponent2 appDependencies) {
      // Passing null throws NullPointerException at once, before build() is reached.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Builder dataModule(ChatModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Requires serviceModule and appDependencies, while ChatModule is optional. Because
     * serviceModule is checked first, a builder missing both reports AppModule in its
     * IllegalStateException.
     */
    public ExternalApis build() {
      Preconditions.checkBuilderRequirement(serviceModule, AppModule.class);
      // A missing ChatModule is replaced by a new default instance, so calling dataModule is not
      // needed for build() to succeed.
      if (dataModule == null) {
        this.dataModule = new ChatModule();
      }
      Preconditions.checkBuilderRequirement(appDependencies, AppComponent2.class);
      return new AppComponentImpl(serviceModule, dataModule, appDependencies);
    }

    public Builder setServiceModule(AppModule serviceModule) {
      // Like the other setters, this rejects null immediately.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }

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
     * Assembles a ChatSessionSource from the parent's storage client, Context and Gson, a
     * ChatGateway from createSessionManager and an uploader from ChatImageUploaderFactory. Every
     * call builds a new gateway and uploader. Any null from the parent throws
     * NullPointerException.
     */
    private app.chat.ChatSessionSource createApiClient() {
      return ChatSessionSourceFactory.provideChatSessionSource(dataModule, (ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), createSessionManager(), (Gson) Preconditions.checkNotNullFromComponent(appDependencies.provideGson()), ChatImageUploaderFactory.provideChatImageUploader(dataModule));
    }

    /**
     * Combines the parent's StringPreference and ServerEnvironment into a ChatGateway through
     * ChatGatewayFactory. It is called only from createApiClient.
     */
    private app.request.ChatGateway createSessionManager() {
      return ChatGatewayFactory.provideChatGateway(dataModule, (StringPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideSettingsAlt()), (ServerEnvironment) Preconditions.checkNotNullFromComponent(appDependencies.provideTokenClient()));
    }

    @Override
    public HomepageViewModel getSessionManager() {
      // Takes the MediaStateProvider from the parent and the Context from the AppModule, not from
      // the parent component.
      return new HomepageViewModel((MediaStateProvider) Preconditions.checkNotNullFromComponent(appDependencies.provideOrganizationMapper()), ContextFactory2.provideContext(serviceModule));
    }

    @Override
    public AssistantPresenter getHttpClient() {
      // Queries provideStorageClient twice: once for the presenter's own ApiService2 and again
      // inside createApiClient for the chat source. The constructor takes its ten arguments by
      // position, so reordering them changes which dependency lands where.
      return new AssistantPresenter((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), createApiClient(), ServiceBindingModule.provideVenueStore(serviceModule), PermissionFactory.providePermission(serviceModule), (Resources) Preconditions.checkNotNullFromComponent(appDependencies.provideResources()), ContextFactory2.provideContext(serviceModule), (AnalyticsClient) Preconditions.checkNotNullFromComponent(appDependencies.provideCallService()), (Speaker) Preconditions.checkNotNullFromComponent(appDependencies.provideSessionStore()), (BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideRatingStore()), (AppConfig2) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheService()));
    }

    @Override
    public HistoryViewModel getAnalytics() {
      return new HistoryViewModel();
    }

    @Override
    public SettingsViewModel getPushService() {
      return new SettingsViewModel((AppComponent) Preconditions.checkNotNullFromComponent(appDependencies.provideConfigStore()));
    }

    @Override
    public app.chat.ChatSessionSource getChatSessionSource() {
      // Returns a fresh ChatSessionSource per call, assembled the same way as the one given to
      // AssistantPresenter.
      return createApiClient();
    }

    @Override
    public GarnoNorIntroState getLocationService() {
      // The intro state reads its flag from the parent's provideSharedPrefsStore
      // BooleanPreference.
      return new GarnoNorIntroState((BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideSharedPrefsStore()));
    }
  }
}
