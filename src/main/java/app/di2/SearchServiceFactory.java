/*
 * Supplies the AiActionsHandler built by AppModule2.createCallRepository from seven inputs: a
 * StringPreference, CurrentUser, AppConfig2, ApiService2, AnalyticsClient and two
 * BooleanPreference values. get() resolves all seven providers per call, in field order, and
 * passes them through the static provideSearchService, which rejects a null result.
 */
package app.di2;

import com.dradario.networking.ApiService2;

import rx.adapters.AnalyticsClient;
import app.config.AppConfig2;
import app.core.CurrentUser;
import app.wearable2.AiActionsHandler;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.BooleanPreference;
import preferences.StringPreference;

public final class SearchServiceFactory implements Provider<AiActionsHandler> {
  private final AppModule2 appModule;

  private final javax.inject.Provider<StringPreference> userProvider;

  private final javax.inject.Provider<CurrentUser> storeProvider;

  /**
   * Supplies the AppConfig2 passed as appConfig.
   */
  private final javax.inject.Provider<AppConfig2> contextProvider;

  /**
   * Supplies the ApiService2 passed as httpService.
   */
  private final javax.inject.Provider<ApiService2> clientProvider;

  private final javax.inject.Provider<AnalyticsClient> deviceProvider;

  /**
   * settingsProvider and cacheProvider both yield BooleanPreference. settingsProvider fills
   * storePref and cacheProvider fills configStore, matched only by position.
   */
  private final javax.inject.Provider<BooleanPreference> settingsProvider;

  private final javax.inject.Provider<BooleanPreference> cacheProvider;

  public SearchServiceFactory(AppModule2 appModule,
      javax.inject.Provider<StringPreference> userProvider,
      javax.inject.Provider<CurrentUser> storeProvider,
      javax.inject.Provider<AppConfig2> contextProvider,
      javax.inject.Provider<ApiService2> clientProvider,
      javax.inject.Provider<AnalyticsClient> deviceProvider,
      javax.inject.Provider<BooleanPreference> settingsProvider,
      javax.inject.Provider<BooleanPreference> cacheProvider) {
    this.appModule = appModule;
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SearchServiceFactory create(AppModule2 appModule,
      javax.inject.Provider<StringPreference> userProvider,
      javax.inject.Provider<CurrentUser> storeProvider,
      javax.inject.Provider<AppConfig2> contextProvider,
      javax.inject.Provider<ApiService2> clientProvider,
      javax.inject.Provider<AnalyticsClient> deviceProvider,
      javax.inject.Provider<BooleanPreference> settingsProvider,
      javax.inject.Provider<BooleanPreference> cacheProvider) {
    return new SearchServiceFactory(appModule, userProvider, storeProvider, contextProvider, clientProvider, deviceProvider, settingsProvider, cacheProvider);
  }

  public static AiActionsHandler provideSearchService(AppModule2 appModule,
      StringPreference userPref, CurrentUser sessionManager, AppConfig2 appConfig,
      ApiService2 httpService, AnalyticsClient callService,
      BooleanPreference storePref, BooleanPreference configStore) {
    // Argument order here differs from the provider fields only in naming, not in sequence. A null
    // from createCallRepository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.createCallRepository(userPref, sessionManager, appConfig, httpService, callService, storePref, configStore));
  }

  @Override
  public AiActionsHandler get() {
    return provideSearchService(appModule, userProvider.get(), storeProvider.get(), contextProvider.get(), clientProvider.get(), deviceProvider.get(), settingsProvider.get(), cacheProvider.get());
  }
}
