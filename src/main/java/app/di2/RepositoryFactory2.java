/*
 * Produces the SessionState by passing fifteen dependencies to AppModule2.createApiService. The
 * constructor stores one Provider per dependency. get() resolves all fifteen on each call and
 * forwards them to the static provideRepository, which calls the module and rejects a null result.
 * Nothing is cached, so every get() yields whatever createApiService returns for freshly resolved
 * inputs.
 */
package app.di2;

import com.dradario.networking.ApiService2;

import app.config.AppConfig2;
import app.core.ProfileStore;
import app.core.CurrentUser;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.SessionState;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.auth.google.PermissionFlow;
import app.session2.VideoPreview;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.DatePreference;
import preferences.IntPreference;
import preferences.StringPreference;

public final class RepositoryFactory2 implements Provider<SessionState> {
  private final AppModule2 appModule;

  private final javax.inject.Provider<ApiService2> networkClientProvider;

  private final javax.inject.Provider<StringPreference> userProvider;

  /**
   * cacheProvider, settingsProvider and syncProvider all yield IntPreference, so only their
   * position in the constructor and in get() decides which preference reaches createApiService. A
   * swap would compile without error.
   */
  private final javax.inject.Provider<IntPreference> cacheProvider;

  private final javax.inject.Provider<IntPreference> settingsProvider;

  private final javax.inject.Provider<DatePreference> storeProvider;

  private final javax.inject.Provider<IntPreference> syncProvider;

  /**
   * Field names do not match provideRepository's parameter names; the pairing is by position. For
   * example, clockProvider feeds the ProfileStore parameter httpClient, and mediaProvider feeds
   * the NameStore parameter callService.
   */
  private final javax.inject.Provider<CurrentUser> profileProvider;

  private final javax.inject.Provider<ProfileStore> clockProvider;

  private final javax.inject.Provider<NameStore> mediaProvider;

  private final javax.inject.Provider<NotificationChannelRegistry> translatorProvider;

  private final javax.inject.Provider<LocaleProvider> configProvider;

  private final javax.inject.Provider<ForegroundSource> storageProvider;

  private final javax.inject.Provider<AppConfig2> tokenProvider;

  private final javax.inject.Provider<VideoPreview> dispatcherProvider;

  private final javax.inject.Provider<PermissionFlow> keyProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public RepositoryFactory2(AppModule2 appModule,
      javax.inject.Provider<ApiService2> networkClientProvider, javax.inject.Provider<StringPreference> userProvider,
      javax.inject.Provider<IntPreference> cacheProvider, javax.inject.Provider<IntPreference> settingsProvider,
      javax.inject.Provider<DatePreference> storeProvider, javax.inject.Provider<IntPreference> syncProvider,
      javax.inject.Provider<CurrentUser> profileProvider, javax.inject.Provider<ProfileStore> clockProvider,
      javax.inject.Provider<NameStore> mediaProvider,
      javax.inject.Provider<NotificationChannelRegistry> translatorProvider,
      javax.inject.Provider<LocaleProvider> configProvider,
      javax.inject.Provider<ForegroundSource> storageProvider, javax.inject.Provider<AppConfig2> tokenProvider,
      javax.inject.Provider<VideoPreview> dispatcherProvider,
      javax.inject.Provider<PermissionFlow> keyProvider) {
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
   * Takes the same arguments in the same order as the constructor.
   */
  public static RepositoryFactory2 create(AppModule2 appModule,
      javax.inject.Provider<ApiService2> networkClientProvider, javax.inject.Provider<StringPreference> userProvider,
      javax.inject.Provider<IntPreference> cacheProvider, javax.inject.Provider<IntPreference> settingsProvider,
      javax.inject.Provider<DatePreference> storeProvider, javax.inject.Provider<IntPreference> syncProvider,
      javax.inject.Provider<CurrentUser> profileProvider, javax.inject.Provider<ProfileStore> clockProvider,
      javax.inject.Provider<NameStore> mediaProvider,
      javax.inject.Provider<NotificationChannelRegistry> translatorProvider,
      javax.inject.Provider<LocaleProvider> configProvider,
      javax.inject.Provider<ForegroundSource> storageProvider, javax.inject.Provider<AppConfig2> tokenProvider,
      javax.inject.Provider<VideoPreview> dispatcherProvider,
      javax.inject.Provider<PermissionFlow> keyProvider) {
    return new RepositoryFactory2(appModule, networkClientProvider, userProvider, cacheProvider, settingsProvider, storeProvider, syncProvider, profileProvider, clockProvider, mediaProvider, translatorProvider, configProvider, storageProvider, tokenProvider, dispatcherProvider, keyProvider);
  }

  /**
   * Forwards its fifteen arguments to createApiService unchanged and in the same order, then
   * throws NullPointerException if the module returns null.
   */
  public static SessionState provideRepository(AppModule2 appModule,
      ApiService2 networkClient, StringPreference userPref, IntPreference cachePref,
      IntPreference settingsPref, DatePreference storePref, IntPreference syncPref,
      CurrentUser sessionManager, ProfileStore httpClient, NameStore callService,
      NotificationChannelRegistry analytics, LocaleProvider locationService,
      ForegroundSource pushService, AppConfig2 appConfig, VideoPreview configStore,
      PermissionFlow component) {
    return Preconditions.checkNotNullFromProvides(appModule.createApiService(networkClient, userPref, cachePref, settingsPref, storePref, syncPref, sessionManager, httpClient, callService, analytics, locationService, pushService, appConfig, configStore, component));
  }

  @Override
  public SessionState get() {
    // Java evaluates these provider calls left to right before the module call. A provider that
    // throws therefore stops the remaining providers from being resolved, and createApiService is
    // never reached.
    return provideRepository(appModule, networkClientProvider.get(), userProvider.get(), cacheProvider.get(), settingsProvider.get(), storeProvider.get(), syncProvider.get(), profileProvider.get(), clockProvider.get(), mediaProvider.get(), translatorProvider.get(), configProvider.get(), storageProvider.get(), tokenProvider.get(), dispatcherProvider.get(), keyProvider.get());
  }
}
