/*
 * Receives remote notifications and reports dismissals by notification id through a registered
 * callback.
 */
package app.notifications;

public interface NotificationListener {
    public interface DismissCallback{
        void onDismissed(int notificationId);
    }

    void setDismissCallback(DismissCallback callback);
    void onNotification(RemoteNotification notification);
}
