/*
 * Adapts SessionComponentFactory to javax.inject.Provider by holding one provider for each
 * argument of the module's create method. Both the constructor and the static create take the
 * module followed by the providers in one fixed order, and get repeats that order when it calls
 * the module. No provider is asked for a value until get runs, so building this factory builds
 * nothing else.
 */
package app.session3;

import app.config.AppConfig2;
import app.connectivity.ConnectivityMonitor;
import app.core.AppComponent;
import app.core.CurrentUser;
import app.core.DeviceRepository;
import app.core.LocaleProvider;
import app.core.NameStore;
import app.core.SessionState;
import app.core.SupportedLanguages;
import app.core.TimeZoneProvider;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationListener;
import app.permission.PermissionApi;
import app.terms.TermsSource;
import com.dradario.networking.ApiService2;
import com.google.gson.Gson;
import javax.inject.Provider;
import preferences.BooleanPreference;
import rx.adapters.AnalyticsClient;

/**
 * Builds the session's AppComponent from nineteen providers, in the order of
 * SessionComponentFactory.create; a swap of two same-typed providers compiles but wires the wrong
 * value.
 */
public final class SessionComponentProviderFactory implements Provider<AppComponent> {
  /**
   * This is the only object that builds the component. get hands it one value from each provider.
   */
  private final SessionComponentFactory module;

  /**
   * Supplies the first argument of module.create.
   */
  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<DeviceRepository> currentDeviceProvider;

  /**
   * Supplies a NameStore, the third argument of module.create.
   */
  private final Provider<NameStore> fcmTokenProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ApiService2, the fifth argument of module.create.
   */
  private final Provider<ApiService2> apiClientProvider;

  private final Provider<NotificationListener> remoteNotificationHandlerProvider;

  private final Provider<SupportedLanguages> supportedLanguagesProvider;

  private final Provider<TermsSource> termsProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * Supplies a ForegroundSource, the tenth argument of module.create.
   */
  private final Provider<ForegroundSource> appStateProvider;

  /**
   * Supplies a SessionState, the eleventh argument of module.create.
   */
  private final Provider<SessionState> loginLogoutProvider;

  private final Provider<AnalyticsClient> analyticsClientProvider;

  private final Provider<PermissionApi> permissionProvider;

  /**
   * This ConnectivityMonitor is the one from app.connectivity, the fourteenth argument of
   * module.create.
   */
  private final Provider<ConnectivityMonitor> connectivityProvider;

  /**
   * Is the fifteenth argument of module.create. It shares its type with the next field, so the
   * types alone cannot tell the two apart.
   */
  private final Provider<BooleanPreference> hasShownGarnoNorIntroPreferenceProvider;

  /**
   * Is the sixteenth argument of module.create and must stay directly after the field above.
   */
  private final Provider<BooleanPreference> hasAskedForTorchConfirmPreferenceProvider;

  private final Provider<TimeZoneProvider> timeZoneProvider;

  private final Provider<AppConfig2> appConfigProvider;

  /**
   * Supplies the last argument of module.create.
   */
  private final Provider<NotificationChannelRegistry> notificationChannelManagerProvider;

  /**
   * Only stores the module and the providers, and calls none of them.
   */
  public SessionComponentProviderFactory(SessionComponentFactory module,
      Provider<CurrentUser> currentUserProvider,
      Provider<DeviceRepository> currentDeviceProvider,
      Provider<NameStore> fcmTokenProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService2> apiClientProvider,
      Provider<NotificationListener> remoteNotificationHandlerProvider,
      Provider<SupportedLanguages> supportedLanguagesProvider,
      Provider<TermsSource> termsProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ForegroundSource> appStateProvider,
      Provider<SessionState> loginLogoutProvider,
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<PermissionApi> permissionProvider,
      Provider<ConnectivityMonitor> connectivityProvider,
      Provider<BooleanPreference> hasShownGarnoNorIntroPreferenceProvider,
      Provider<BooleanPreference> hasAskedForTorchConfirmPreferenceProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<AppConfig2> appConfigProvider,
      Provider<NotificationChannelRegistry> notificationChannelManagerProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.currentDeviceProvider = currentDeviceProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.gsonProvider = gsonProvider;
    this.apiClientProvider = apiClientProvider;
    this.remoteNotificationHandlerProvider = remoteNotificationHandlerProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.termsProvider = termsProvider;
    this.localeProvider = localeProvider;
    this.appStateProvider = appStateProvider;
    this.loginLogoutProvider = loginLogoutProvider;
    this.analyticsClientProvider = analyticsClientProvider;
    this.permissionProvider = permissionProvider;
    this.connectivityProvider = connectivityProvider;
    this.hasShownGarnoNorIntroPreferenceProvider = hasShownGarnoNorIntroPreferenceProvider;
    this.hasAskedForTorchConfirmPreferenceProvider = hasAskedForTorchConfirmPreferenceProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.appConfigProvider = appConfigProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  /**
   * Forwards every argument unchanged and in the same order to the constructor.
   */
  public static SessionComponentProviderFactory create(SessionComponentFactory module,
      Provider<CurrentUser> currentUserProvider,
      Provider<DeviceRepository> currentDeviceProvider,
      Provider<NameStore> fcmTokenProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService2> apiClientProvider,
      Provider<NotificationListener> remoteNotificationHandlerProvider,
      Provider<SupportedLanguages> supportedLanguagesProvider,
      Provider<TermsSource> termsProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<ForegroundSource> appStateProvider,
      Provider<SessionState> loginLogoutProvider,
      Provider<AnalyticsClient> analyticsClientProvider,
      Provider<PermissionApi> permissionProvider,
      Provider<ConnectivityMonitor> connectivityProvider,
      Provider<BooleanPreference> hasShownGarnoNorIntroPreferenceProvider,
      Provider<BooleanPreference> hasAskedForTorchConfirmPreferenceProvider,
      Provider<TimeZoneProvider> timeZoneProvider,
      Provider<AppConfig2> appConfigProvider,
      Provider<NotificationChannelRegistry> notificationChannelManagerProvider) {
    return new SessionComponentProviderFactory(module, currentUserProvider, currentDeviceProvider, fcmTokenProvider, gsonProvider, apiClientProvider, remoteNotificationHandlerProvider, supportedLanguagesProvider, termsProvider, localeProvider, appStateProvider, loginLogoutProvider, analyticsClientProvider, permissionProvider, connectivityProvider, hasShownGarnoNorIntroPreferenceProvider, hasAskedForTorchConfirmPreferenceProvider, timeZoneProvider, appConfigProvider, notificationChannelManagerProvider);
  }

  /**
   * Runs again on each call. Whether repeated calls give new or shared values is up to each
   * provider's own get.
   */
  @Override
  public AppComponent get() {
    // All nineteen values are fetched left to right before create is entered, so an exception from
    // any provider means no component is built.
    return module.create(
        currentUserProvider.get(),
        currentDeviceProvider.get(),
        fcmTokenProvider.get(),
        gsonProvider.get(),
        apiClientProvider.get(),
        remoteNotificationHandlerProvider.get(),
        supportedLanguagesProvider.get(),
        termsProvider.get(),
        localeProvider.get(),
        appStateProvider.get(),
        loginLogoutProvider.get(),
        analyticsClientProvider.get(),
        permissionProvider.get(),
        connectivityProvider.get(),
        hasShownGarnoNorIntroPreferenceProvider.get(),
        hasAskedForTorchConfirmPreferenceProvider.get(),
        timeZoneProvider.get(),
        appConfigProvider.get(),
        notificationChannelManagerProvider.get());
  }
}
