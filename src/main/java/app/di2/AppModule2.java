/*
 * Builds the app's concrete services from the Application it holds. Each create method returns a
 * newly constructed implementation behind an interface, while provideContext and provideResources
 * hand back the application and its resources. Many methods take other services as arguments, so
 * those must be built first. ApiService2 feeds the config, homepage, sync, terms and session
 * builders, and CurrentUser feeds analytics, terms, display and session. Nothing is cached, so
 * callers that need one shared instance must keep the first result.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics.AndroidAnalyticsBackend;
import app.audio.AudioRouter;
import app.auth.google.GoogleSignInProvider;
import app.auth.google.PermissionFlow;
import app.config.AppConfig2;
import app.config.AppConfigRepository;
import app.connectivity.ConnectivityMonitor;
import app.connectivity.NetworkConnectivityMonitor;
import app.core.AndroidDeviceIdProvider;
import app.core.CurrentUser;
import app.core.DefaultCurrentUser;
import app.core.DefaultLocaleProvider;
import app.core.DefaultNameStore;
import app.core.DefaultProfileStore;
import app.core.DefaultTimeZoneProvider;
import app.core.DeviceIdProvider;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.PeriodicSync;
import app.core.ProfileStore;
import app.core.SessionManager;
import app.core.SessionState;
import app.core.SupportedLanguages;
import app.core.TimeZoneProvider;
import app.flavor.SessionPrefsCleaner;
import app.foreground.ForegroundSource;
import app.foreground.ForegroundTracker;
import app.media.HomepageConfigRepository;
import app.media.MediaStateProvider;
import app.notifications.AndroidNotificationChannels;
import app.notifications.AndroidNotificationDisplay;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.notifications.RemoteNotificationHandler;
import app.permission.PermissionApi;
import app.permission.PermissionManager;
import app.session2.PhoneAccountRegistrar;
import app.session2.VideoPreview;
import app.state2.Flag;
import app.state2.FlagImpl;
import app.terms.TermsRepository;
import app.terms.TermsSource;
import app.wearable2.AiActionsHandler;
import app.wearable2.DeviceDumpCollector;

import com.dradario.app.BMEApplication;
import com.dradario.logging.MemoryLogTree;
import com.dradario.networking.ApiService2;
import com.google.gson.Gson;

import preferences.BooleanPreference;
import preferences.DatePreference;
import preferences.IntPreference;
import preferences.SharedStringPreference;
import preferences.StringPreference;

import rx.adapters.AnalyticsBackend;
import rx.adapters.AnalyticsClient;
import rx.adapters.DefaultAnalyticsClient;

import tts.Speaker;
import tts.TextToSpeechSpeaker;

public class AppModule2 {
  private final BMEApplication application;
  
  /**
   * The cast throws ClassCastException unless the Application is a BMEApplication, so the module
   * works only with that class.
   */
  public AppModule2(Application application) {
    this.application = (BMEApplication) application;
  }
  
  public Resources provideResources() {
    return application.getResources();
  }
  
  public Context provideContext() {
    return application;
  }
  
  /**
   * Builds an AndroidDeviceIdProvider over the application; ServiceProviderFactory calls this.
   */
  DeviceIdProvider createDataService() {
    return new AndroidDeviceIdProvider(application);
  }

  /**
   * Builds a new AppConfigRepository over the given ApiService2. Its result is the AppConfig2 that
   * createApiService and createCallRepository take.
   */
  public AppConfig2 createTokenService(ApiService2 client) {
    return new AppConfigRepository(client);
  }

  AudioRouter createLocationService() {
    return new AudioRouter(application);
  }

  /**
   * Needs an AnalyticsBackend, such as one from createVideoClient, and the CurrentUser from
   * createUserStore.
   */
  AnalyticsClient createCallService(AnalyticsBackend backend, CurrentUser user) {
    return new DefaultAnalyticsClient(backend, user);
  }

  public MediaStateProvider createOrganizationService(ApiService2 client) {
    return new HomepageConfigRepository(client);
  }

  VideoPreview createPushService() {
    return new PhoneAccountRegistrar(application);
  }
  
  /**
   * Returns a PeriodicSync typed as SupportedLanguages; NetworkClientFactory5 calls this with an
   * ApiService2 taken from its provider.
   */
  SupportedLanguages createLoginService(ApiService2 client) {
    return new PeriodicSync(client);
  }
  
  TermsSource createSyncService(ApiService2 client, CurrentUser store) {
    return new TermsRepository(client, store);
  }
  
  /**
   * Takes fifteen collaborators and passes them in SessionManager's own order. stringCache goes
   * before schedulerSecondary, clientId goes before cacheService and pushService, and the
   * application goes last.
   */
  public SessionState createApiService(ApiService2 client, StringPreference settingsAlt, IntPreference schedulerPrimary, IntPreference schedulerSecondary, DatePreference stringCache, IntPreference storageClient, CurrentUser authStore, ProfileStore userRepository, NameStore sessionStore, NotificationChannelRegistry sessionNotificationChannelProvider, LocaleProvider userLocaleRepository, ForegroundSource flag, AppConfig2 cacheService, VideoPreview pushService, PermissionFlow clientId) {
    return new SessionManager(client, settingsAlt, schedulerPrimary, stringCache, schedulerSecondary, storageClient, authStore, userRepository, sessionStore, sessionNotificationChannelProvider, userLocaleRepository, flag, clientId, cacheService, pushService, application);
  }

  /**
   * AiActionsHandler receives the application followed by all seven arguments in their declared
   * order.
   */
  AiActionsHandler createCallRepository(StringPreference settingsRepository, CurrentUser userStore, AppConfig2 configLoader, ApiService2 accountManager, AnalyticsClient serverEnvironment, BooleanPreference voiceActionsManager, BooleanPreference httpClient) {
    return new AiActionsHandler(application, settingsRepository, userStore, configLoader, accountManager, serverEnvironment, voiceActionsManager, httpClient);
  }

  Flag createAnalyticsService() {
    return new FlagImpl();
  }

  /**
   * Passes the application and the fixed value 2000 to DeviceDumpCollector.
   */
  DeviceDumpCollector createVenueService() {
    return new DeviceDumpCollector(application, 2000);
  }

  AnalyticsBackend createVideoClient() {
    return new AndroidAnalyticsBackend(application);
  }
  
  ConnectivityMonitor createSchedulerService() {
    return new NetworkConnectivityMonitor(application);
  }
  
  /**
   * Needs no context. OpeningHoursTransformer hands the result's current() to DateTimeZone.forID
   * for its zone.
   */
  TimeZoneProvider createEmptyStore() {
    return new DefaultTimeZoneProvider();
  }
  
  /**
   * AnalyticsFactory3 reaches this, so each of its get() calls yields a new ForegroundTracker.
   */
  ForegroundSource createTimerService() {
    return new ForegroundTracker();
  }

  /**
   * Builds the channel registry that createVideoRepository and createApiService take; only the
   * application reaches the constructor.
   */
  NotificationChannelRegistry createImageLoader(StringPreference schedulerPrimary, Gson gson) {
    return new AndroidNotificationChannels(application);
  }

  /**
   * AndroidNotificationDisplay is built from the application and the current user.
   */
  NotificationDisplay createVideoRepository(NotificationChannelRegistry imageLoader, CurrentUser currentUser) {
    return new AndroidNotificationDisplay(application, currentUser);
  }

  /**
   * Passes the application, then the display, API service, connectivity monitor, foreground source
   * and flag, in that order, to RemoteNotificationHandler.
   */
  NotificationListener createNotificationService(NotificationDisplay client, ApiService2 imageLoader, ConnectivityMonitor network, ForegroundSource foregroundSource, Flag flag) {
    return new RemoteNotificationHandler(application, client, imageLoader, network, foregroundSource, flag);
  }

  MemoryLogTree createMemoryLogTree() {
    return new MemoryLogTree();
  }

  PermissionApi createNetworkMonitor() {
    return new PermissionManager(application);
  }

  /**
   * Wraps the SharedPreferences it is given; the module opens no preferences file itself.
   */
  SessionPrefsCleaner createPreferencesStore(SharedPreferences authManager) {
    return new SessionPrefsCleaner(authManager);
  }

  /**
   * ProfileStore backed by a shared string preference and Gson.
   */
  public ProfileStore createUserRepository(SharedStringPreference schedulerSecondary, Gson gson) {
    return new DefaultProfileStore(schedulerSecondary, gson);
  }

  /**
   * DefaultCurrentUser receives the StringPreference first and the first BooleanPreference second,
   * the reverse of the parameter order. The other seven keep their order.
   */
  public CurrentUser createUserStore(BooleanPreference authManager, StringPreference networkMonitor, ApiService2 configLoader, BooleanPreference preferencesStore, IntPreference eventService, DatePreference loggerService, IntPreference schedulerService, BooleanPreference analyticsService, BooleanPreference onboardingDoneDialog) {
    return new DefaultCurrentUser(networkMonitor, authManager, configLoader, preferencesStore, eventService, loggerService, schedulerService, analyticsService, onboardingDoneDialog);
  }

  public NameStore createSessionStore(SharedStringPreference callSettings) {
    return new DefaultNameStore(callSettings);
  }
  
  Speaker createAuthService() {
    return new TextToSpeechSpeaker(application);
  }

  /**
   * Builds the locale source from the application; OpeningHoursTransformer reads its current() for
   * formatting.
   */
  LocaleProvider createPermissionStore() {
    return new DefaultLocaleProvider(application);
  }

  /**
   * Returns a new GoogleSignInProvider over a fixed client ID string; createApiService takes it as
   * clientId.
   */
  public PermissionFlow createClientId() {
    return new GoogleSignInProvider("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com");
  }
}
