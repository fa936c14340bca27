/*
 * Builds the notification channel settings from string resources and picks which to create by user
 * type: SIGHTED gets call invites and info, BVI gets only info, and any other type gets none. Each
 * call builds new ChannelConfig objects.
 */
package app.channels;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.notifications.VibrationPatterns;

import com.dradario.dradario.R;
import com.dradario.model.UserType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's notification channels: call invites (volunteers only) and info messages (everyone).
 */
public abstract class ChannelCatalog {
    /**
     * The system identifies a channel by this id, so the id ties the created channel to these
     * settings.
     */
    public static final String MOBILE_CALL_INVITE = "com.dradario.NOTIFICATION_CHANNEL_ID.MOBILE_CALL_INVITE";
    public static final String INFO = "com.dradario.NOTIFICATION_CHANNEL_ID.INFO";

    /**
     * High importance, lights and vibration on with the shared pattern, the default sound, and
     * full content on the lock screen.
     */
    static ChannelConfig callInvites(Context context) {
        return new ChannelConfig(MOBILE_CALL_INVITE, context.getString(R.string.notification_channel_call_invites),
                NotificationManager.IMPORTANCE_HIGH, true, true, VibrationPatterns.pattern, null,
                Notification.VISIBILITY_PUBLIC);
    }

    static ChannelConfig info(Context context) {
        // Default importance, no lights, no vibration with an empty pattern, the default sound,
        // and private on the lock screen.
        return new ChannelConfig(INFO, context.getString(R.string.notification_channel_info),
                NotificationManager.IMPORTANCE_DEFAULT, false, false, new long[0], null,
                Notification.VISIBILITY_PRIVATE);
    }

    public static List<ChannelConfig> all(Context context) {
        // Holds the same two channels as sightedChannels.
        return Arrays.asList(callInvites(context), info(context));
    }

    public static List<ChannelConfig> sightedChannels(Context context) {
        return Arrays.asList(callInvites(context), info(context));
    }

    public static List<ChannelConfig> bviChannels(Context context) {
        return Collections.singletonList(info(context));
    }

    public static List<ChannelConfig> channelsToCreate(Context context, UserType userType) {
        switch (userType) {
            case SIGHTED:
                return sightedChannels(context);
            case BVI:
                return bviChannels(context);
            // Any user type other than SIGHTED and BVI gets no channels.
            default:
                return Collections.emptyList();
        }
    }
}
