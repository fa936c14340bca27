/*
 * Posts and cancels this app's system notifications through a NotificationManager that is fetched
 * once and then reused. An info modal gets a random negative id and opens
 * InfoModalNotificationActivity on top of a main screen chosen from the current user's type. Call
 * invites and the test call share buildNotification, which adds a decline broadcast; each also
 * gets a full-screen intent and an accept action, both stacked over SightedMainActivity. Each
 * notification id also serves as its PendingIntent request code and travels in the
 * notification_id_key extra, matching the id passed to notify.
 */
package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.core.CurrentUser;

import com.dradario.dradario.R;
import com.dradario.model.InfoModalData;
import com.dradario.model.MobileCallInviteRemoteNotification;
import com.dradario.model.User;
import com.dradario.ui.bvi.BVIMainActivity;
import com.dradario.ui.common.InfoModalNotificationActivity;
import com.dradario.ui.notifications.NotificationDismissReceiver;
import com.dradario.ui.responder.IncomingCallActivity;
import com.dradario.ui.volunteer.SightedCallActivity;
import com.dradario.ui.volunteer.SightedDemoCallIncomingActivity;
import com.dradario.ui.volunteer.SightedMainActivity;
import com.dradario.ui.volunteer.VolunteerTestCallVideoActivity;

import java.util.Random;

import com.google.common.base.Optional;

public class AndroidNotificationDisplay extends ContextWrapper implements NotificationDisplay {
    /**
     * Source of the current user, read only when an info modal chooses its back stack.
     */
    private CurrentUser session;
    /**
     * Null until notificationManager() first fetches it from the system service.
     */
    private NotificationManager manager;

    public AndroidNotificationDisplay(Context baseContext, CurrentUser session) {
        super(baseContext);
        this.session = session;
    }

    private NotificationManager notificationManager() {
        if (this.manager == null) {
            this.manager = (NotificationManager) this.getSystemService("notification");
        }

        return this.manager;
    }

    /**
     * Returns an unbuilt notification on the mobile call invite channel, with the given accept
     * action and a decline action; callers add the full-screen intent and then call build().
     */
    private android.app.Notification.Builder buildNotification(int notificationId, String title, String content, Notification.Action accept) {
        // The receiver gets the notification id under notification_id_key.
        Intent declineIntent = new Intent(this, NotificationDismissReceiver.class)
                .putExtra("notification_id_key", notificationId);
        // Using notificationId as the request code keeps the decline PendingIntents of separate
        // notifications apart; with one shared code, FLAG_UPDATE_CURRENT would overwrite the
        // earlier one's extra, because extras are not compared when PendingIntents are matched.
        PendingIntent declinePendingIntent = PendingIntent.getBroadcast(
                this,
                notificationId,
                declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Notification.Action decline = new Notification.Action.Builder(
                R.drawable.mobile_call_notification_cancel_ic,
                this.getString(R.string.mobile_call_button_decline_call),
                declinePendingIntent
        ).build();

        // BigTextStyle lets a long body expand past one line; accept is added before decline, so
        // accept is the first button.
        return new Notification.Builder(this.getApplicationContext(), "com.dradario.NOTIFICATION_CHANNEL_ID.MOBILE_CALL_INVITE")
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new Notification.BigTextStyle().bigText(content))
                .setSmallIcon(R.drawable.notification_ic)
                .addAction(accept)
                .addAction(decline)
                .setPriority(Notification.PRIORITY_MAX);
    }

    // random id in the range [-100000, -100]
    private int randomId() {
        // A new Random is made on each call, and nextInt(99901) gives 0 to 99900, so 0 maps to
        // -100000 and 99900 maps to -100. Two modals can still draw the same id, and the later one
        // then replaces the earlier.
        return new Random().nextInt(99901) - 100000;
    }

    @Override
    public void showInfoModal(InfoModalData infoModalData) {
        // This one id is the notify id, the extra and the request code, so each modal gets its own
        // PendingIntent.
        int notificationId = randomId();
        Intent infoIntent = new Intent(this, InfoModalNotificationActivity.class)
                .putExtra("info_modal_data", infoModalData)
                .putExtra("notification_id_key", notificationId)
                .addFlags(603979776);

        // The back stack depends on the user's type: sighted and BVI users get their main activity
        // on tab 1 below the modal, while with no user or any other type the stack holds only the
        // info activity.
        Optional user = (Optional) this.session.user().h();
        TaskStackBuilder taskBuilder = TaskStackBuilder.create((Context) this);
        if (user.isPresent()) {
            switch (((User) user.get()).userType) {
                case SIGHTED:
                    taskBuilder.addNextIntent(
                            new Intent(this, SightedMainActivity.class)
                                    .putExtra("tab_id_key", 1)
                    );
                    break;
                case BVI:
                    taskBuilder.addNextIntent(
                            new Intent(this, BVIMainActivity.class)
                                    .putExtra("tab_id_key", 1)
                    );
                    break;
                default:
                    break;
            }
        }

        // Added last, the info activity is on top and opens first; back then leads to the main
        // activity added before it.
        taskBuilder.addNextIntent(infoIntent);
        PendingIntent pendingIntent = taskBuilder.getPendingIntent(
                notificationId,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Notification notification = new Notification.Builder(
                this.getApplicationContext(),
                "com.dradario.NOTIFICATION_CHANNEL_ID.INFO"
        ).setContentTitle(infoModalData.getTitle())
                .setContentText(infoModalData.getBody())
                .setContentIntent(pendingIntent)
                .setStyle(new Notification.BigTextStyle().bigText(infoModalData.getBody()))
                .setSmallIcon(R.drawable.notification_ic)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .build();

        this.notificationManager().notify(notificationId, notification);
    }

    @Override
    public void showMobileCallInvite(MobileCallInviteRemoteNotification notification) {
        // callInviteId is stored under two extra keys and is also the notification id, so
        // cancelling by that id matches this notification.
        Intent incomingCallIntent = (new Intent(this, IncomingCallActivity.class))
                .putExtra("notification_id_key", notification.callInviteId)
                .putExtra("com.dradario.intent.mobilecall_notification_id", notification.callInviteId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Organization name and logo URL are optional; each extra is added only when it is
        // non-null, so either may be missing from the activity's intent.
        String orgExtra = notification.organizationName;
        if (orgExtra != null) {
            incomingCallIntent.putExtra("com.dradario.intent.mobilecall_org_name", orgExtra);
        }

        orgExtra = notification.organizationLogoUrl;
        if (orgExtra != null) {
            incomingCallIntent.putExtra("com.dradario.intent.mobilecall_org_logo_url", orgExtra);
        }

        // Accepting goes straight to SightedCallActivity with the same ids and skips
        // IncomingCallActivity.
        Intent acceptIntent = new Intent(this, SightedCallActivity.class)
                .putExtra("notification_id_key", notification.callInviteId)
                .putExtra("com.dradario.intent.mobilecall_notification_id", notification.callInviteId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // This intent is the shared bottom of both stacks, so back from either call screen lands
        // on SightedMainActivity.
        Intent fakeParentIntent = new Intent(this, SightedMainActivity.class);

        TaskStackBuilder taskBuilder = TaskStackBuilder.create((Context) this);
        TaskStackBuilder acceptTaskBuilder = TaskStackBuilder.create((Context) this);

        taskBuilder.addNextIntent(fakeParentIntent);
        acceptTaskBuilder.addNextIntent(fakeParentIntent);

        taskBuilder.addNextIntent(incomingCallIntent);
        acceptTaskBuilder.addNextIntent(acceptIntent);

        // Both PendingIntents use request code 0, so under FLAG_UPDATE_CURRENT a later invite
        // updates the matching earlier PendingIntent's extras instead of adding another one; the
        // two stay apart because their top activities differ.
        PendingIntent incomingCallPendingIntent = taskBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        PendingIntent acceptPendingIntent = acceptTaskBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        Notification.Action accept = new Notification.Action.Builder(
                R.drawable.mobile_call_notification_accept_ic,
                this.getString(R.string.volunteer_mobile_call_invite_dialog_accept),
                acceptPendingIntent
        ).build();

        // The full-screen intent opens IncomingCallActivity, and true marks that intent as high
        // priority.
        Notification fullScreenNotification = buildNotification(notification.callInviteId, notification.title, notification.body, accept)
                .setFullScreenIntent(incomingCallPendingIntent, true)
                .build();

        // cancelAll clears every notification this app has posted, including info modals and
        // earlier invites, so the new invite is the only one left.
        this.notificationManager().cancelAll();
        this.notificationManager().notify(notification.callInviteId, fullScreenNotification);
    }

    @Override
    public void showTestCall() {
        // Follows the same steps as showMobileCallInvite for a demo call, with fixed strings and
        // no extras; unlike that method, nothing is cancelled first.
        Intent testCallIntent = new Intent(this, SightedDemoCallIncomingActivity.class);
        Intent acceptIntent = new Intent(this, VolunteerTestCallVideoActivity.class);
        Intent fakeParentIntent = new Intent(this, SightedMainActivity.class);

        TaskStackBuilder taskBuilder = TaskStackBuilder.create(
                (Context) this
        );
        TaskStackBuilder acceptTaskBuilder = TaskStackBuilder.create(
                (Context) this
        );

        taskBuilder.addNextIntent(fakeParentIntent);
        acceptTaskBuilder.addNextIntent(fakeParentIntent);

        taskBuilder.addNextIntent(testCallIntent);
        acceptTaskBuilder.addNextIntent(acceptIntent);

        PendingIntent incomingCallPendingIntent = taskBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent acceptPendingIntent = acceptTaskBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Action accept = new Notification.Action.Builder(
                R.drawable.mobile_call_notification_accept_ic,
                this.getString(R.string.volunteer_mobile_call_invite_dialog_accept),
                acceptPendingIntent
        ).build();

        Notification fullScreenNotification = buildNotification(
                -1, // fixed id of the test call notification
                this.getString(R.string.app_name),
                this.getString(R.string.volunteer_test_call_notification_body),
                accept
        ).setFullScreenIntent(incomingCallPendingIntent, true).build();

        // The fixed id -1 is also the decline request code and extra, so a repeated test call
        // replaces the previous one and cancelNotification(-1) removes it.
        this.notificationManager().notify(-1, fullScreenNotification);
    }

    @Override
    public void cancelNotification(int id) {
        // Accepts any id used in this class: random negative info modal ids, call invite ids, or
        // -1 for the test call.
        this.notificationManager().cancel(id);
    }
}
