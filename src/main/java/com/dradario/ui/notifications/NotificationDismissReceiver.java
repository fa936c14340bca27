/*
 * Handles the broadcast for a dismissed notification. It injects its dependencies from the
 * application's root component, cancels the notification by id and, unless the id is -1, reports
 * the dismissal to the server. The network name from ConnectivityMonitor is fed into
 * sendDismissEvent, and the resulting request is handed to subscribeQuietly.
 */
package com.dradario.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradario.app.BMEApplication;
import com.dradario.model.DeviceSummary;
import com.dradario.networking.ApiService2;

import jm.k_2;

import app.connectivity.ConnectivityMonitor;

import app.notifications.NotificationDisplay;

import com.google.common.base.Optional;

public class NotificationDismissReceiver extends BroadcastReceiver {

    NotificationDisplay notificationStore;

    ApiService2 networkService;

    ConnectivityMonitor analytics;

    @Override
    public void onReceive(Context context, Intent intent) {

        ((BMEApplication) context.getApplicationContext())
                .getRootComponent()
                .injectNotificationReceiver(this);

        // A missing extra yields 0, so the cancel and the report both go ahead with id 0.
        int notificationId = intent.getIntExtra("notification_id_key", 0);
        notificationStore.cancelNotification(notificationId);

        // An id of -1 is still cancelled locally but is not reported.
        if (notificationId == -1) {
            return;
        }

        networkService.subscribeQuietly
                (
                        analytics
                                .networkName()
                                .V0(1)
                                .Y(optionalNetworkType -> sendDismissEvent(notificationId, (Optional) optionalNetworkType))
                );
    }

    private k_2 sendDismissEvent(int notificationId, Optional optionalNetworkType) {
        // An absent network name becomes null through orNull before the device summary is built.
        return networkService.updateCallSettings(notificationId, false, DeviceSummary.createWithNetworkType((String) optionalNetworkType.orNull()));
    }

}
