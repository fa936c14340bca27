/*
 * Builds an AppComponent from nineteen collaborators in one expression: each argument goes to
 * exactly one builder setter, and build() produces the result. The class holds no state, so every
 * call yields a component wired only from the arguments passed.
 */
package app.session3

import rx.adapters.AnalyticsClient
import app.config.AppConfig2
import app.connectivity.ConnectivityMonitor
import app.core.AppComponent
import app.core.CurrentUser
import app.core.DeviceRepository
import app.core.LocaleProvider
import app.core.NameStore
import app.core.SessionState
import app.core.SupportedLanguages
import app.core.TimeZoneProvider
import app.foreground.ForegroundSource
import app.notifications.NotificationChannelRegistry
import app.notifications.NotificationListener
import app.permission.PermissionApi
import preferences.BooleanPreference
import app.terms.TermsSource
import com.dradario.networking.ApiService2
import com.google.gson.Gson

class SessionComponentFactory {

    /**
     * The return type is inferred from build(). The chain alone fixes which setter receives which
     * argument, and the setter names do not follow the parameter names. Any change must therefore
     * keep each pairing as written, and a new collaborator needs both a parameter here and a
     * setter call in the chain. Changing only the order of the setter calls leaves the pairings as
     * they are.
     */
    fun create(
        currentUser: CurrentUser,
        currentDevice: DeviceRepository,
        fcmToken: NameStore,
        gson: Gson,
        apiClient: ApiService2,
        remoteNotificationHandler: NotificationListener,
        supportedLanguages: SupportedLanguages,
        terms: TermsSource,
        locale: LocaleProvider,
        appState: ForegroundSource,
        loginLogout: SessionState,
        analyticsClient: AnalyticsClient,
        permission: PermissionApi,
        connectivity: ConnectivityMonitor,
        hasShownGarnoNorIntroPreference: BooleanPreference,
        hasAskedForTorchConfirmPreference: BooleanPreference,
        timeZone: TimeZoneProvider,
        appConfig: AppConfig2,
        notificationChannelManager: NotificationChannelRegistry
    ) = AppComponent.Builder()
        .setUserRepository(currentUser)
        .setDeviceRepository(currentDevice)
        .setAuthRepository(fcmToken)
        .setGson(gson)
        .setApiService(apiClient)
        .setStorage(remoteNotificationHandler)
        .setAnalytics(supportedLanguages)
        .setLogger(terms)
        .setConnectivity(locale)
        .setPermissions(appState)
        .setSessionState(loginLogout)
        .setPushService(analyticsClient)
        .setSettingsStore(permission)
        .setFeatureFlags(connectivity)
        .setIoScheduler(hasShownGarnoNorIntroPreference)
        .setMainScheduler(hasAskedForTorchConfirmPreference)
        .setTimeZoneProvider(timeZone)
        .setCacheManager(notificationChannelManager)
        .setAppInfo(appConfig)
        .build()
}
