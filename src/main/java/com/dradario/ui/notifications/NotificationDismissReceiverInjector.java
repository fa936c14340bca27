/*
 * Static setters that assign the three package-private dependency fields of
 * NotificationDismissReceiver. onReceive reads these fields right after its
 * injectNotificationReceiver call.
 */
package com.dradario.ui.notifications;

import com.dradario.networking.ApiService2;

import app.connectivity.ConnectivityMonitor;

import app.notifications.NotificationDisplay;

public abstract class NotificationDismissReceiverInjector {

    public static void injectNetworkService(NotificationDismissReceiver object, ApiService2 networkService) {
        object.networkService = networkService;
    }

    /**
     * The analytics field holds a ConnectivityMonitor, which is the source of the network name.
     */
    public static void injectAnalytics(NotificationDismissReceiver object, ConnectivityMonitor analytics) {
        object.analytics = analytics;
    }

    public static void injectNotificationStore(NotificationDismissReceiver object, NotificationDisplay notificationStore) {
        object.notificationStore = notificationStore;
    }

}
