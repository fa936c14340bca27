/*
 * Turns a Firebase push message into an Optional RemoteNotification. The type and the JSON payload
 * are read from two data keys, and the type string picks the Gson target class from four kinds. A
 * missing or unknown type yields Optional.absent() after a debug log.
 */
package app.notifications;

import com.dradario.model.InfoModalRemoteNotification;
import com.dradario.model.MobileCallInviteCancelRemoteNotification;
import com.dradario.model.MobileCallInviteRemoteNotification;
import com.dradario.model.WebInfoModalRemoteNotification;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import com.google.common.base.Optional;
import timber.log.Timber;

public abstract class NotificationParser {
    public static Optional parseMessage(RemoteMessage remoteMessage, Gson gson){
        // Either value is null when its key is missing; a null type is handled in
        // parseNotification, while a null data string is passed on to Gson.
        String notificationDataString = (String)remoteMessage.getData().get("com.dradario.DATA");
        String notificationTypeString = (String)remoteMessage.getData().get("com.dradario.TYPE");

        return parseNotification(notificationTypeString, notificationDataString, gson);
    }

    public static Optional parseNotification(String type, String data, Gson gson){
        RemoteNotification rn;
        RemoteNotification notification;
        // Without a type the payload class is unknown, so Optional.absent() is returned and data is never
        // parsed.
        if (type == null) {
            Timber.d("No notification type found, unable to parse the push message!");
            return Optional.absent();
        }
        else if (type.equals("mobile_call_invite")) {
            // Gson returns null for null data, which ends as Optional.absent(); malformed JSON
            // makes Gson throw, and that exception is not caught here.
            rn = gson.fromJson(data, MobileCallInviteRemoteNotification.class);
        }
        else if (type.equals("mobile_call_invite_cancel")) {
            rn = gson.fromJson(data, MobileCallInviteCancelRemoteNotification.class);
        }
        else if (type.equals("info_modal")) {
            notification = gson.fromJson(data, InfoModalRemoteNotification.class);
            rn = notification;
        }
        else if (type.equals("web_info_modal")) {
            notification = gson.fromJson(data, WebInfoModalRemoteNotification.class);
            rn = notification;
        }
        else {
            Timber.d("Unknown notification type, unable to parse the push message!");
            return Optional.absent();
        }

        // fromNullable turns a null Gson result into absent, so callers see a null payload as the
        // same empty case as an unknown type.
        return Optional.fromNullable(rn);
    }

}
