/*
 * Declares the accessors of a component that extends AppDependencies. Most methods return a single
 * dependency, and two void methods take a BMEApplication and a NotificationDismissReceiver. Names
 * often differ from the returned type, so go by return types. Several types come from more than
 * one method: BooleanPreference from eight, and IntPreference, StringPreference and ImageLoader
 * from two each.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import app.audio.AudioRouter;
import app.config.AppConfig2;
import app.connectivity.ConnectivityMonitor;
import app.core.AppComponent;
import app.core.CurrentUser;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.SessionState;
import app.core.SupportedLanguages;
import app.foreground.ForegroundSource;
import app.media.MediaStateProvider;
import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.session2.VideoPreview;
import app.state2.Flag;
import app.wearable2.AiActionsHandler;
import app.wearable2.DeviceDumpCollector;

import auth.LoginApiClient;

import com.dradario.app.BMEApplication;
import com.dradario.logging.MemoryLogTree;
import com.dradario.networking.ApiService2;
import com.dradario.networking.CallInvoker;
import com.dradario.networking.ImageLoader;
import com.dradario.networking.ServerEnvironment;
import com.dradario.networking.SuspendingApi;
import com.dradario.ui.notifications.NotificationDismissReceiver;
import com.google.gson.Gson;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.StringPreference;

import rx.adapters.AnalyticsClient;

import tts.Speaker;

public interface AppComponent2 extends AppDependencies {
  /**
   * Returns the text-to-speech Speaker despite the session-store name.
   */
  Speaker provideSessionStore();

  Resources provideResources();

  AppComponent provideConfigStore();

  AudioRouter provideLocationService();

  SessionState provideAccountManager();

  Gson provideGson();

  void injectApplication(BMEApplication stubApplication);

  /**
   * The first of eight BooleanPreference accessors. The type alone cannot tell them apart, so
   * callers pick the preference by method name.
   */
  BooleanPreference provideStringCache();

  AiActionsHandler provideSearchRepository();

  SuspendingApi provideHttpClient();

  /**
   * IntPreference also comes from provideSchedulerSecondary; swapping the two calls still
   * compiles.
   */
  IntPreference provideSchedulerPrimary();

  StringPreference provideSettingsRepository();

  Flag provideFlagStore();

  MediaStateProvider provideOrganizationMapper();

  /**
   * ImageLoader also comes from provideApiClientAlt.
   */
  ImageLoader provideApiClient();

  ConnectivityMonitor provideCallSettings();

  BooleanPreference provideSharedPrefsStore();

  BooleanPreference provideCachePrefs();

  AppConfig2 provideCacheService();

  StringPreference provideSettingsAlt();

  SupportedLanguages provideLoginService();

  /**
   * The LocaleProvider that OpeningHoursTransformer reads through current() for its formatter
   * locale.
   */
  LocaleProvider provideOpeningHoursRepository();

  void injectNotificationReceiver(NotificationDismissReceiver notificationClearReceiver);

  CurrentUser provideUserRepository();

  BooleanPreference provideRatingStore();

  BooleanPreference provideFavoriteStore();

  ServerEnvironment provideTokenClient();

  ImageLoader provideApiClientAlt();

  BooleanPreference provideCacheStore();

  VideoPreview provideVideoService();

  NameStore provideAuthStore();

  Context provideContext();

  AnalyticsClient provideCallService();

  BooleanPreference provideDeviceStore();


  DeviceDumpCollector provideVenueService();

  ForegroundSource provideDataCache();

  NotificationListener provideImageLoader();

  MemoryLogTree provideTimerService();

  IntPreference provideSchedulerSecondary();

  LoginApiClient provideNetworkMonitor();

  NotificationDisplay provideNotificationClient();

  CallInvoker provideEventService();

  BooleanPreference provideLocaleStore();

  ApiService2 provideStorageClient();

  /**
   * Returns exactly what provideAccountManager returns, so both names give the same SessionState.
   */
  default SessionState provideSessionState() {
    return provideAccountManager();
  }

  /**
   * Forwards to provideConfigStore, so both names yield the same AppComponent.
   */
  default AppComponent provideRatingService() {
    return provideConfigStore();
  }
}
