/*
 * Supplies a NotificationListener built by AppModule2.createNotificationService from five
 * collaborators: a notification display, an ApiService2, a connectivity monitor, a Flag and a
 * ForegroundSource. get() resolves the five providers and passes the values to the static
 * provideProfile. provideProfile reorders them for the module and rejects a null result.
 */
package app.di2;

import com.dradario.networking.ApiService2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.state2.Flag;
import app.foreground.ForegroundSource;
import app.connectivity.ConnectivityMonitor;

public final class ProfileFactory implements Provider<NotificationListener> {
    private final AppModule2 module;

    private final Provider<NotificationDisplay> channelRegistryProvider;

    private final Provider<ApiService2> apiServiceProvider;

    private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    private final Provider<Flag> notificationHandlerProvider;

    private final Provider<ForegroundSource> notificationsProvider;

    public ProfileFactory(AppModule2 module,
                          Provider<NotificationDisplay> channelRegistryProvider,
                          Provider<ApiService2> apiServiceProvider,
                          Provider<ConnectivityMonitor> connectivityMonitorProvider,
                          Provider<Flag> notificationHandlerProvider,
                          Provider<ForegroundSource> notificationsProvider) {
        this.module = module;
        this.channelRegistryProvider = channelRegistryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.notificationsProvider = notificationsProvider;
    }

    @Override
    public NotificationListener get() {
        // Providers are read in constructor order on every call: display, API service,
        // connectivity monitor, Flag, then foreground source.
        return provideProfile(module, channelRegistryProvider.get(), apiServiceProvider.get(), connectivityMonitorProvider.get(), notificationHandlerProvider.get(), notificationsProvider.get());
    }

    public static ProfileFactory create(AppModule2 module,
                                        Provider<NotificationDisplay> channelRegistryProvider,
                                        Provider<ApiService2> apiServiceProvider,
                                        Provider<ConnectivityMonitor> connectivityMonitorProvider,
                                        Provider<Flag> notificationHandlerProvider,
                                        Provider<ForegroundSource> notificationsProvider) {
        return new ProfileFactory(module, channelRegistryProvider, apiServiceProvider, connectivityMonitorProvider, notificationHandlerProvider, notificationsProvider);
    }

    /**
     * Parameter order matches get(); the reordering for the module happens only in the body below.
     */
    public static NotificationListener provideProfile(AppModule2 instance,
                                                      NotificationDisplay channelRegistry,
                                                      ApiService2 apiService,
                                                      ConnectivityMonitor connectivityMonitor,
                                                      Flag notificationHandler,
                                                      ForegroundSource notifications) {
        // The last two arguments reach createNotificationService as foreground source and then
        // Flag, the reverse of this method's parameter order. Keep that in mind if either
        // signature changes. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createNotificationService(channelRegistry, apiService, connectivityMonitor, notifications, notificationHandler));
    }
}
