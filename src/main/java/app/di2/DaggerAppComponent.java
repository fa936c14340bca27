/*
 * Assembles the application-wide object graph. Builder collects four modules, requiring AppModule2
 * and NetworkModule and defaulting the other two, then hands them to AppComponentImpl. Its
 * initialize method turns every binding into a Provider and feeds earlier providers into later
 * factories, so objects are built lazily on the first get; most providers are wrapped in
 * DoubleCheck, so each such object is built once per component. The AppComponent2 methods either
 * read those providers or call a factory's static method to build a value on the spot. The two
 * inject methods push resolved objects into the application and the notification dismiss receiver.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.audio.AudioRouter;
import app.auth.google.PermissionFlow;
import app.config.AppConfig2;
import app.core.AppComponent;
import app.core.CurrentUser;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.SessionState;
import app.core.SupportedLanguages;
import app.flavor.SessionPrefsCleaner;
import app.foreground.ForegroundSource;
import app.media.MediaStateProvider;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.session2.VideoPreview;
import app.session3.SessionComponentFactory;
import app.session3.SessionComponentProviderFactory;
import app.state2.Flag;
import app.wearable2.AiActionsHandler;
import app.wearable2.DeviceDumpCollector;
import auth.LoginApiClient;
import com.dradario.app.AppInjector;
import com.dradario.app.BMEApplication;
import com.dradario.logging.MemoryLogTree;
import com.dradario.networking.ApiService2;
import com.dradario.networking.CallInvoker;
import com.dradario.networking.ImageLoader;
import com.dradario.networking.ServerEnvironment;
import com.dradario.networking.SuspendingApi;
import com.dradario.ui.notifications.NotificationDismissReceiver;
import com.dradario.ui.notifications.NotificationDismissReceiverInjector;
import com.google.gson.Gson;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import preferences.BooleanPreference;
import preferences.DatePreference;
import preferences.IntPreference;
import preferences.SharedStringPreference;
import preferences.StringPreference;
import rx.adapters.AnalyticsClient;
import tts.Speaker;

public abstract class DaggerAppComponent {
  /**
   * Each call returns a new, empty builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Only networkModule and appModule have setters; the other two fields stay null until build
     * fills them.
     */
    private NetworkModule networkModule;

    private AppModule2 appModule;

    private PreferencesModule preferencesModule;

    private SessionComponentFactory cacheModule;

    private Builder() {
    }

    public Builder setNetworkModule(NetworkModule networkModule) {
      // Null is rejected here with NullPointerException, so build's requirement check fails only
      // when the setter was never called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setAppModule(AppModule2 appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if setAppModule or setNetworkModule was never called. Calling
     * build twice gives two components that share the same module objects but keep separate
     * DoubleCheck caches, so memoized bindings are built again for each component.
     */
    public AppComponent2 build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule2.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Defaults are created with no arguments and stored in the builder, so a second build reuses
      // them.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new SessionComponentFactory();
      }
      return new AppComponentImpl(appModule, networkModule, preferencesModule, cacheModule);
    }
  }

  /**
   * Holds one provider per binding. The fields are written only in initialize, so none may be read
   * before the constructor finishes.
   */
  private static final class AppComponentImpl implements AppComponent2 {
    private final AppComponentImpl appComponentImpl = this;

    private final AppModule2 appModule;

    private final NetworkModule networkModule;

    /**
     * Raw Provider fields hold factories whose output type is not named here; they reach other
     * factories only as unchecked Provider arguments.
     */
    private Provider serverEnvironmentProvider;

    private Provider<Gson> gsonProvider;

    private Provider contextProvider;

    /**
     * Every preference binding below is built from this one memoized SharedPreferences, so all of
     * them receive the same instance.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<StringPreference> userStringPreferenceProvider;

    private Provider<Interceptor> authInterceptorProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider userServiceProvider;

    private Provider messageChannelProvider;

    private Provider connectivityProvider;

    private Provider proxyProvider;

    private Provider networkRepositoryProvider;

    private Provider apiServiceProvider;

    private Provider clockProvider;

    private Provider apiService2Provider;

    /**
     * Holds the ApiService2 built by NetworkClientFactory. Many later bindings and several
     * component methods read it.
     */
    private Provider<ApiService2> networkClientProvider;

    private Provider<BooleanPreference> userPreferencesProvider;

    private Provider<BooleanPreference> secondaryPrefsStoreProvider;

    private Provider<BooleanPreference> onboardingDoneDialogProvider;

    private Provider<IntPreference> configStoreProvider;

    private Provider<DatePreference> sessionStoreProvider;

    private Provider<IntPreference> featureFlagsProvider;

    private Provider<BooleanPreference> settingsRepositoryProvider;

    private Provider<CurrentUser> userStoreProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<BooleanPreference> sharedPrefsStoreProvider;

    private Provider<BooleanPreference> cachePrefsProvider;

    private Provider<IntPreference> onboardingFlagsProvider;

    private Provider<StringPreference> settingsStoreProvider;

    private Provider<BooleanPreference> authStoreProvider;

    private Provider<BooleanPreference> settingsStoreProvider2;

    private Provider analyticsBackendProvider;

    private Provider<AnalyticsClient> analyticsClientProvider;

    private Provider<AudioRouter> audioRouterProvider;

    private Provider<ForegroundSource> foregroundSourceProvider;

    private Provider<StringPreference> currentUserProvider;

    private Provider<NotificationChannelRegistry> translationProvider;

    private Provider repositoryProvider;

    private Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private Provider<Flag> flagProvider;

    private Provider<NotificationListener> notificationListenerProvider;

    private Provider<NameStore> nameStoreProvider;

    private Provider<SharedStringPreference> sharedStringPreferenceProvider;

    private Provider gsonPreferenceProvider;

    private Provider gsonRepositoryProvider;

    private Provider<AppConfig2> appConfigProvider;

    private Provider<VideoPreview> videoPreviewProvider;

    private Provider<PermissionFlow> permissionFlowProvider;

    private Provider<SessionState> sessionStateProvider;

    private Provider<SupportedLanguages> supportedLanguagesProvider;

    private Provider<MediaStateProvider> mediaStateProvider;

    private Provider authFlowProvider;

    private Provider storeProvider;

    private Provider<AppComponent> appComponentProvider;

    private Provider<AiActionsHandler> aiActionsHandlerProvider;

    private Provider<DeviceDumpCollector> navigationHandlerProvider;

    private Provider<MemoryLogTree> memoryLogTreeProvider;

    private Provider<BooleanPreference> appSettingsProvider2;

    private Provider<BooleanPreference> prefsRepositoryProvider;

    private Provider<BooleanPreference> userSettingsProvider;

    private Provider<IntPreference> notificationFlagsProvider;

    private AppComponentImpl(AppModule2 appModuleParam,
        NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
        SessionComponentFactory cacheModuleParam) {

      // PreferencesModule and SessionComponentFactory are not stored; only the providers created
      // in initialize keep references to them.
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      // Only provider objects are made here. The factories' create methods only store their
      // arguments, so real construction waits for the first get.
      initialize(appModuleParam, networkModuleParam, preferencesModuleParam, cacheModuleParam);
    }

    /**
     * Assignment order is dependency order. Each create call receives the current value of the
     * provider fields it needs, so a provider used above its own assignment would be passed as
     * null. For example, sharedPreferencesProvider must follow contextProvider, and
     * userStoreProvider must follow all nine providers it takes.
     */
    private void initialize(final AppModule2 appModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final SessionComponentFactory cacheModuleParam) {
      // Left unwrapped, so each get asks the module again. The same holds for the other nine
      // bindings without DoubleCheck: context, locale, userService, clock, translation,
      // repository, connectivity monitor and permission flow.
      this.serverEnvironmentProvider = NetworkClientFactory2.create(networkModuleParam);
      // DoubleCheck caches the first result behind a lock, so one Gson is shared by every binding
      // and by provideGson.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModuleParam));
      this.contextProvider = AppContextFactory.create(appModuleParam);
      this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, contextProvider));
      // This StringPreference feeds the auth interceptor, the user store, session state, the AI
      // actions handler and three component methods; memoizing it keeps all of them on one
      // instance.
      this.userStringPreferenceProvider = DoubleCheck.provider(UserPrefsFactory.create(networkModuleParam, sharedPreferencesProvider));
      this.authInterceptorProvider = DoubleCheck.provider(SessionManagerFactory.create(networkModuleParam, userStringPreferenceProvider));
      this.localeProvider = ConfigFactory.create(appModuleParam);
      this.userServiceProvider = ServiceProviderFactory.create(appModuleParam);
      this.messageChannelProvider = DoubleCheck.provider(MessageChannelFactory.create(networkModuleParam, localeProvider, userServiceProvider));
      this.connectivityProvider = DoubleCheck.provider(ConnectivityFactory.create(networkModuleParam, contextProvider));
      // The first get here pulls the auth interceptor, the message channel and the connectivity
      // binding, and caches all three.
      this.proxyProvider = DoubleCheck.provider(ProxyProviderFactory.create(networkModuleParam, authInterceptorProvider, messageChannelProvider, connectivityProvider));
      // ApiServiceFactory receives this provider as its Retrofit source. The first
      // networkClientProvider.get therefore builds, in order, the environment, Gson and proxy,
      // then this repository, the ApiService and finally the ApiService2.
      this.networkRepositoryProvider = DoubleCheck.provider(NetworkRepositoryFactory.create(networkModuleParam, serverEnvironmentProvider, gsonProvider, proxyProvider));
      this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, networkRepositoryProvider));
      this.clockProvider = ClockFactory.create(appModuleParam);
      this.apiService2Provider = DoubleCheck.provider(ApiServiceFactory2.create(networkModuleParam, connectivityProvider));
      this.networkClientProvider = DoubleCheck.provider(NetworkClientFactory.create(networkModuleParam, apiServiceProvider, clockProvider, apiService2Provider, contextProvider));
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferencesFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.secondaryPrefsStoreProvider = DoubleCheck.provider(SecondaryPrefsStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.configStoreProvider = DoubleCheck.provider(ConfigStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.featureFlagsProvider = DoubleCheck.provider(FeatureFlagsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      // A lambda takes the place of a factory class. It reads the sharedPreferencesProvider field
      // only when get runs, and DoubleCheck still makes it run once.
      this.onboardingDoneDialogProvider = DoubleCheck.provider(() -> preferencesModuleParam.getOnboardingDoneDialogPreference(sharedPreferencesProvider.get()));
      // The first get resolves nine providers, including the whole network chain through
      // networkClientProvider.
      this.userStoreProvider = DoubleCheck.provider(SessionFactory.create(appModuleParam, userPreferencesProvider, userStringPreferenceProvider, networkClientProvider, secondaryPrefsStoreProvider, configStoreProvider, sessionStoreProvider, featureFlagsProvider, settingsRepositoryProvider, onboardingDoneDialogProvider));
      this.imageLoaderProvider = DoubleCheck.provider(NetworkClientFactory4.create(networkModuleParam));
      this.sharedPrefsStoreProvider = DoubleCheck.provider(SharedPrefsStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.cachePrefsProvider = DoubleCheck.provider(CachePrefsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.onboardingFlagsProvider = DoubleCheck.provider(OnboardingFlagsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.settingsStoreProvider = DoubleCheck.provider(SettingsStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.authStoreProvider = DoubleCheck.provider(AuthStoreFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.settingsStoreProvider2 = DoubleCheck.provider(SettingsStoreFactory2.create(preferencesModuleParam, sharedPreferencesProvider));
      this.analyticsBackendProvider = DoubleCheck.provider(AnalyticsBackendFactory.create(appModuleParam));
      // Analytics depends on the user store, so the first analytics lookup can trigger building
      // the user store and the network stack.
      this.analyticsClientProvider = DoubleCheck.provider(AnalyticsClientFactory.create(appModuleParam, analyticsBackendProvider, userStoreProvider));
      this.audioRouterProvider = DoubleCheck.provider(AudioRouterFactory.create(appModuleParam));
      this.foregroundSourceProvider = DoubleCheck.provider(AnalyticsFactory3.create(appModuleParam));
      this.currentUserProvider = DoubleCheck.provider(CurrentUserFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      // Not memoized: each get here, or through repositoryProvider, which takes it, asks the
      // module again.
      this.translationProvider = TranslationFactory.create(appModuleParam, currentUserProvider, gsonProvider);
      this.repositoryProvider = RepositoryFactory3.create(appModuleParam, translationProvider, userStoreProvider);
      this.connectivityMonitorProvider = ServiceClientFactory.create(appModuleParam);
      this.flagProvider = DoubleCheck.provider(FlagStoreFactory.create(appModuleParam));
      // This binding is memoized, so at its first get it captures a single result from the
      // unmemoized repository and connectivity monitor providers.
      this.notificationListenerProvider = DoubleCheck.provider(ProfileFactory.create(appModuleParam, repositoryProvider, networkClientProvider, connectivityMonitorProvider, flagProvider, foregroundSourceProvider));
      this.sharedStringPreferenceProvider = DoubleCheck.provider(AppSettingsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.nameStoreProvider = DoubleCheck.provider(RepositoryFactory.create(appModuleParam, sharedStringPreferenceProvider));
      this.gsonPreferenceProvider = DoubleCheck.provider(GsonPreferenceFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.gsonRepositoryProvider = DoubleCheck.provider(GsonRepositoryFactory.create(appModuleParam, gsonPreferenceProvider, gsonProvider));
      this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(appModuleParam, networkClientProvider));
      this.videoPreviewProvider = DoubleCheck.provider(VideoPreviewFactory.create(appModuleParam));
      this.permissionFlowProvider = DatabaseFactory.create(appModuleParam);
      // Takes fifteen providers. The first provideAccountManager call or application injection
      // resolves all of them.
      this.sessionStateProvider = DoubleCheck.provider(RepositoryFactory2.create(appModuleParam, networkClientProvider, userStringPreferenceProvider, onboardingFlagsProvider, featureFlagsProvider, sessionStoreProvider, configStoreProvider, userStoreProvider, gsonRepositoryProvider, nameStoreProvider, translationProvider, localeProvider, foregroundSourceProvider, appConfigProvider, videoPreviewProvider, permissionFlowProvider));
      this.supportedLanguagesProvider = DoubleCheck.provider(NetworkClientFactory5.create(appModuleParam, networkClientProvider));
      this.mediaStateProvider = DoubleCheck.provider(MediaStateFactory.create(appModuleParam, networkClientProvider));
      this.authFlowProvider = DoubleCheck.provider(AuthFlowFactory.create(appModuleParam, networkClientProvider, userStoreProvider));
      this.storeProvider = DoubleCheck.provider(StoreFactory.create(appModuleParam));
      // The only binding built from cacheModuleParam. It yields the AppComponent returned by
      // provideConfigStore and takes nineteen providers.
      this.appComponentProvider = DoubleCheck.provider(SessionComponentProviderFactory.create(cacheModuleParam, userStoreProvider, gsonRepositoryProvider, nameStoreProvider, gsonProvider, networkClientProvider, notificationListenerProvider, supportedLanguagesProvider, authFlowProvider, localeProvider, foregroundSourceProvider, sessionStateProvider, analyticsClientProvider, storeProvider, connectivityMonitorProvider, sharedPrefsStoreProvider, cachePrefsProvider, clockProvider, appConfigProvider, translationProvider));
      this.aiActionsHandlerProvider = DoubleCheck.provider(SearchServiceFactory.create(appModuleParam, userStringPreferenceProvider, userStoreProvider, appConfigProvider, networkClientProvider, analyticsClientProvider, authStoreProvider, settingsStoreProvider2));
      this.navigationHandlerProvider = DoubleCheck.provider(AnalyticsFactory2.create(appModuleParam));
      this.memoryLogTreeProvider = DoubleCheck.provider(CacheFactory2.create(appModuleParam));
      // This provider and the three after it are read only by component methods, never by other
      // bindings.
      this.appSettingsProvider2 = DoubleCheck.provider(AppSettingsFactory2.create(preferencesModuleParam, sharedPreferencesProvider));
      this.prefsRepositoryProvider = DoubleCheck.provider(PrefsRepositoryFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.userSettingsProvider = DoubleCheck.provider(UserSettingsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
      this.notificationFlagsProvider = DoubleCheck.provider(NotificationFlagsFactory.create(preferencesModuleParam, sharedPreferencesProvider));
    }

    @Override
    public SessionState provideAccountManager() {
      // Returns the memoized session state; the first call builds it along with its whole input
      // graph.
      return sessionStateProvider.get();
    }

    @Override
    public SupportedLanguages provideLoginService() {
      return supportedLanguagesProvider.get();
    }

    @Override
    public VideoPreview provideVideoService() {
      return videoPreviewProvider.get();
    }

    @Override
    public ConnectivityMonitor provideCallSettings() {
      // Calls the static method instead of connectivityMonitorProvider. Either way the module is
      // asked again on each call, since that provider is not memoized.
      return ServiceClientFactory.provideServiceClient(appModule);
    }

    @Override
    public LocaleProvider provideOpeningHoursRepository() {
      // Each call reaches createPermissionStore again; nothing is cached.
      return ConfigFactory.provideLocaleProvider(appModule);
    }

    @Override
    public MemoryLogTree provideTimerService() {
      return memoryLogTreeProvider.get();
    }

    @Override
    public PermissionFlow provideGoogleSignIn() {
      return permissionFlowProvider.get();
    }

    @Override
    public Resources provideResources() {
      // Resources have no provider field; each call goes straight to the module.
      return ResourcesFactory.provideResources(appModule);
    }

    @Override
    public NameStore provideAuthStore() {
      return nameStoreProvider.get();
    }

    @Override
    public AppConfig2 provideCacheService() {
      return appConfigProvider.get();
    }

    @Override
    public CurrentUser provideUserRepository() {
      return userStoreProvider.get();
    }

    @Override
    public ImageLoader provideApiClient() {
      return imageLoaderProvider.get();
    }

    @Override
    public Flag provideFlagStore() {
      return flagProvider.get();
    }

    @Override
    public IntPreference provideSchedulerPrimary() {
      // Returns the same onboarding-flags IntPreference instance that session state was built
      // with.
      return onboardingFlagsProvider.get();
    }

    @Override
    public LoginApiClient provideNetworkMonitor() {
      // A new LoginApiClient is built on each call. Only the ApiService2 and the StringPreference it
      // wraps are shared.
      return ConversationFactory.provideConversation(networkModule, networkClientProvider.get(), userStringPreferenceProvider.get());
    }

    @Override
    public StringPreference provideSettingsRepository() {
      return settingsStoreProvider.get();
    }

    @Override
    public StringPreference provideSettingsAlt() {
      return userStringPreferenceProvider.get();
    }

    @Override
    public AudioRouter provideLocationService() {
      return audioRouterProvider.get();
    }

    @Override
    public BooleanPreference provideLocaleStore() {
      return appSettingsProvider2.get();
    }

    @Override
    public BooleanPreference provideCacheStore() {
      return settingsStoreProvider2.get();
    }

    @Override
    public ImageLoader provideApiClientAlt() {
      // Unlike provideApiClient, which returns the cached imageLoaderProvider value, this asks the
      // module through createHeadersInterceptor on every call. It uses a freshly fetched server
      // environment and the shared user StringPreference.
      return HttpClientFactory.create(networkModule, NetworkClientFactory2.provideServerEnvironment(networkModule), userStringPreferenceProvider.get());
    }

    @Override
    public CallInvoker provideEventService() {
      // Not cached: each call wraps the shared ApiService2 through ServiceFactory again.
      return ServiceFactory.provideService(networkModule, networkClientProvider.get());
    }

    @Override
    public BooleanPreference provideSharedPrefsStore() {
      return sharedPrefsStoreProvider.get();
    }

    @Override
    public BooleanPreference provideCachePrefs() {
      return cachePrefsProvider.get();
    }

    @Override
    public BooleanPreference provideDeviceStore() {
      return settingsRepositoryProvider.get();
    }

    @Override
    public IntPreference provideSchedulerSecondary() {
      return notificationFlagsProvider.get();
    }

    @Override
    public DeviceDumpCollector provideVenueService() {
      return navigationHandlerProvider.get();
    }

    @Override
    public Context provideContext() {
      // Goes to the module directly on each call, like contextProvider.
      return AppContextFactory.provideContext(appModule);
    }

    @Override
    public BooleanPreference provideRatingStore() {
      return userSettingsProvider.get();
    }

    @Override
    public ServerEnvironment provideTokenClient() {
      // Fetched from the module on every call; the same lookup backs serverEnvironmentProvider.
      return NetworkClientFactory2.provideServerEnvironment(networkModule);
    }

    @Override
    public ForegroundSource provideDataCache() {
      return foregroundSourceProvider.get();
    }

    @Override
    public BooleanPreference provideStringCache() {
      return authStoreProvider.get();
    }

    @Override
    public AppComponent provideConfigStore() {
      // Returns the cached AppComponent built from SessionComponentFactory.
      return appComponentProvider.get();
    }

    @Override
    public Speaker provideSessionStore() {
      // Each call asks the module for a new Speaker.
      return TtsEngineFactory.create(appModule);
    }

    @Override
    public BooleanPreference provideFavoriteStore() {
      return prefsRepositoryProvider.get();
    }

    @Override
    public Gson provideGson() {
      return gsonProvider.get();
    }

    @Override
    public AiActionsHandler provideSearchRepository() {
      return aiActionsHandlerProvider.get();
    }

    @Override
    public SuspendingApi provideHttpClient() {
      // Each call builds the SuspendingApi again around the shared ApiService2.
      return NetworkClientFactory3.provideNetworkClient(networkModule, networkClientProvider.get());
    }

    @Override
    public ApiService2 provideStorageClient() {
      return networkClientProvider.get();
    }

    @Override
    public NotificationListener provideImageLoader() {
      return notificationListenerProvider.get();
    }

    @Override
    public AnalyticsClient provideCallService() {
      return analyticsClientProvider.get();
    }

    @Override
    public MediaStateProvider provideOrganizationMapper() {
      return mediaStateProvider.get();
    }

    @Override
    public NotificationDisplay provideNotificationClient() {
      // Assembled on each call from a registry obtained through provideSessionStore2 and the
      // cached CurrentUser. This mirrors repositoryProvider but does not go through it.
      return RepositoryFactory3.provideRepository(appModule, provideSessionStore2(), userStoreProvider.get());
    }

    @Override
    public void injectApplication(BMEApplication application) {
      // Delegates to the private injector and discards the returned instance.
      injectBMEApplication(application);
    }

    @Override
    public void injectNotificationReceiver(NotificationDismissReceiver notificationDismissReceiver) {
      injectNotificationDismissReceiver(notificationDismissReceiver);
    }

    private NotificationChannelRegistry provideSessionStore2() {
      // Asks the module on each call, like the unmemoized translationProvider.
      return TranslationFactory.provideTranslation(appModule, currentUserProvider.get(), gsonProvider.get());
    }

    private SessionPrefsCleaner provideUserSettings() {
      // Used only during application injection; built from the shared SharedPreferences.
      return DatabaseFactory2.provideDatabase(appModule, sharedPreferencesProvider.get());
    }

    /**
     * Each setter receives either a memoized binding or a value built during this call. Setter
     * order is also construction order for lazy bindings: the first line resolves session state,
     * and with it the user store and the network client, so later gets return cached objects.
     * provideNotificationClient and provideSessionStore2 each ask the module for a registry
     * separately.
     */
    private BMEApplication injectBMEApplication(BMEApplication instance) {
      AppInjector.setSessionStore(instance, sessionStateProvider.get());
      AppInjector.setImageLoader(instance, provideNotificationClient());
      AppInjector.setAnalytics(instance, provideSessionStore2());
      AppInjector.setNetworkClient(instance, networkClientProvider.get());
      AppInjector.setUserRepository(instance, userStoreProvider.get());
      AppInjector.setAuthStore(instance, foregroundSourceProvider.get());
      AppInjector.setRegistrationManager(instance, provideUserSettings());
      AppInjector.setEventsTracker(instance, notificationListenerProvider.get());
      AppInjector.setGlassesManager(instance, aiActionsHandlerProvider.get());
      AppInjector.setFcmTokenManager(instance, navigationHandlerProvider.get());
      AppInjector.setTelemetry(instance, memoryLogTreeProvider.get());
      AppInjector.setBluetoothManager(instance, videoPreviewProvider.get());
      AppInjector.setCrashReporter(instance, appConfigProvider.get());
      return instance;
    }

    private NotificationDismissReceiver injectNotificationDismissReceiver(
        NotificationDismissReceiver instance) {
      // The receiver gets the shared ApiService2, but the NotificationDisplay is assembled for
      // this call and the ConnectivityMonitor is obtained from the module now.
      NotificationDismissReceiverInjector.injectNetworkService(instance, networkClientProvider.get());
      NotificationDismissReceiverInjector.injectNotificationStore(instance, provideNotificationClient());
      NotificationDismissReceiverInjector.injectAnalytics(instance, ServiceClientFactory.provideServiceClient(appModule));
      return instance;
    }
  }
}
