package app.notifications;

import com.dradario.model.InfoModalData;
import com.dradario.model.MobileCallInviteRemoteNotification;

public interface NotificationDisplay {
    void showInfoModal(InfoModalData infoModalData);

    /**
     * Notify the user about an incoming mobile call invite; organization data may be present on the notification.
     */
    void showMobileCallInvite(MobileCallInviteRemoteNotification notification);

    /**
     * Notify the user about a test call.
     */
    void showTestCall();

    /**
     * Ids are the ones used when posting: callInviteId for call invites and -1 for the test call.
     */
    void cancelNotification(int id);
}
