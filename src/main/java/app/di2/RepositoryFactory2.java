package app.di2;

import com.dradario.networking.ApiService2;

import app.config.AppConfig2;
import app.core.AccountInfo;
import app.core.CurrentUser;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.SessionState;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.auth.google.PermissionFlow;
import app.session2.VideoPreview;

import eo.a_2;

import im.b_2;

import preferences.DatePreference;
import preferences.IntPreference;
import preferences.StringPreference;

/**
 * Builds SessionState from the module plus fifteen providers, each resolved again on every get().
 */
public final class RepositoryFactory2 implements a_2<SessionState> {
  private final AppModule2 appModule;

  private final a_2<ApiService2> networkClientProvider;

  private final a_2<StringPreference> userProvider;

  private final a_2<IntPreference> cacheProvider;

  private final a_2<IntPreference> settingsProvider;

  private final a_2<DatePreference> storeProvider;

  private final a_2<IntPreference> syncProvider;

  private final a_2<CurrentUser> profileProvider;

  private final a_2<AccountInfo> clockProvider;

  private final a_2<NameStore> mediaProvider;

  private final a_2<NotificationChannelRegistry> translatorProvider;

  private final a_2<LocaleProvider> configProvider;

  private final a_2<ForegroundSource> storageProvider;

  private final a_2<AppConfig2> tokenProvider;

  private final a_2<VideoPreview> dispatcherProvider;

  private final a_2<PermissionFlow> keyProvider;

  /**
   * Inputs are matched only by position, not by name. For example, profileProvider feeds
   * sessionManager, clockProvider feeds httpClient and mediaProvider feeds callService.
   */
  public RepositoryFactory2(AppModule2 appModule,
      a_2<ApiService2> networkClientProvider, a_2<StringPreference> userProvider,
      a_2<IntPreference> cacheProvider, a_2<IntPreference> settingsProvider,
      a_2<DatePreference> storeProvider, a_2<IntPreference> syncProvider,
      a_2<CurrentUser> profileProvider, a_2<AccountInfo> clockProvider,
      a_2<NameStore> mediaProvider,
      a_2<NotificationChannelRegistry> translatorProvider,
      a_2<LocaleProvider> configProvider,
      a_2<ForegroundSource> storageProvider, a_2<AppConfig2> tokenProvider,
      a_2<VideoPreview> dispatcherProvider,
      a_2<PermissionFlow> keyProvider) {
    this.appModule = appModule;
    this.networkClientProvider = networkClientProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.syncProvider = syncProvider;
    this.profileProvider = profileProvider;
    this.clockProvider = clockProvider;
    this.mediaProvider = mediaProvider;
    this.translatorProvider = translatorProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.keyProvider = keyProvider;
  }

  /**
   * Equivalent to the constructor; arguments must keep the same order.
   */
  public static RepositoryFactory2 create(AppModule2 appModule,
      a_2<ApiService2> networkClientProvider, a_2<StringPreference> userProvider,
      a_2<IntPreference> cacheProvider, a_2<IntPreference> settingsProvider,
      a_2<DatePreference> storeProvider, a_2<IntPreference> syncProvider,
      a_2<CurrentUser> profileProvider, a_2<AccountInfo> clockProvider,
      a_2<NameStore> mediaProvider,
      a_2<NotificationChannelRegistry> translatorProvider,
      a_2<LocaleProvider> configProvider,
      a_2<ForegroundSource> storageProvider, a_2<AppConfig2> tokenProvider,
      a_2<VideoPreview> dispatcherProvider,
      a_2<PermissionFlow> keyProvider) {
    return new RepositoryFactory2(appModule, networkClientProvider, userProvider, cacheProvider, settingsProvider, storeProvider, syncProvider, profileProvider, clockProvider, mediaProvider, translatorProvider, configProvider, storageProvider, tokenProvider, dispatcherProvider, keyProvider);
  }

  /**
   * cachePref, settingsPref and syncPref are all IntPreference. Swapping any two still compiles
   * but hands createApiService the wrong preference.
   */
  public static SessionState provideRepository(AppModule2 appModule,
      ApiService2 networkClient, StringPreference userPref, IntPreference cachePref,
      IntPreference settingsPref, DatePreference storePref, IntPreference syncPref,
      CurrentUser sessionManager, AccountInfo httpClient, NameStore callService,
      NotificationChannelRegistry analytics, LocaleProvider locationService,
      ForegroundSource pushService, AppConfig2 appConfig, VideoPreview configStore,
      PermissionFlow component) {
    // Forwards all fifteen values to createApiService in exactly the order received.
    return b_2.d(appModule.createApiService(networkClient, userPref, cachePref, settingsPref, storePref, syncPref, sessionManager, httpClient, callService, analytics, locationService, pushService, appConfig, configStore, component));
  }

  @Override
  public SessionState get() {
    // Calls every provider once per call, in field order. Reordering these calls changes which
    // value lands in which parameter.
    return provideRepository(appModule, networkClientProvider.get(), userProvider.get(), cacheProvider.get(), settingsProvider.get(), storeProvider.get(), syncProvider.get(), profileProvider.get(), clockProvider.get(), mediaProvider.get(), translatorProvider.get(), configProvider.get(), storageProvider.get(), tokenProvider.get(), dispatcherProvider.get(), keyProvider.get());
  }
}
