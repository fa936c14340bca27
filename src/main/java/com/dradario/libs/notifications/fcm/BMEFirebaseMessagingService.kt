/*
 * Receives Firebase Cloud Messaging callbacks and routes them through the application's root
 * component. Incoming messages are logged, parsed with the component's Gson into an optional
 * notification and passed on. Refreshed tokens are handed to a store.
 */
package com.dradario.libs.notifications.fcm

import com.dradario.app.BMEApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger
import app.notifications.NotificationParser
import app.notifications.RemoteNotification

class BMEFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.shared.log("Received message, data: ${remoteMessage.data}")
        val application = getApplication() as BMEApplication
        val remoteNotificationOpt = NotificationParser.parseMessage(remoteMessage, application.rootComponent.provideGson())
        val notificationListener = application.rootComponent.provideImageLoader()
        // An empty parse result is dropped without any further action; a present one is cast to
        // RemoteNotification before onNotification is called.
        if (remoteNotificationOpt.isPresent()) notificationListener.onNotification(remoteNotificationOpt.get() as RemoteNotification)
    }

    /**
     * Each refreshed token is stored in the root component's push token store, which registers
     * it with the backend as part of the device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.shared.log("Got new FCM token")
        val application = getApplication() as BMEApplication
        // The token goes to setName on the object returned by provideAuthStore. Only the event,
        // not the token value, is logged above.
        application.rootComponent.provideAuthStore().setName(token)
    }
}
