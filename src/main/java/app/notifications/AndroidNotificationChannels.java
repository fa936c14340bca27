/*
 * Creates and removes Android notification channels from ChannelCatalog entries through a
 * NotificationManager that is fetched once and then reused. createChannels turns each config
 * chosen for a user type into a NotificationChannel with lights, vibration, optional sound and
 * lock-screen visibility. deleteAllChannels removes every catalog channel by its id. channelsFor
 * only lists the sighted or BVI configs and creates nothing.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioAttributes;

import app.channels.ChannelCatalog;
import app.channels.ChannelConfig;

import com.dradario.model.UserType;

import java.util.Collections;
import java.util.List;

public class AndroidNotificationChannels extends ContextWrapper implements NotificationChannelRegistry {
    /**
     * Null until notificationManager() first fetches it from the system service.
     */
    private NotificationManager manager;

    public AndroidNotificationChannels(Context baseContext){
        super(baseContext);
    }

    private NotificationManager notificationManager() {
        if (this.manager == null) {
            this.manager = (NotificationManager) this.getSystemService("notification");
        }

        return this.manager;
    }

    private void createChannel(final ChannelConfig config) {
        final NotificationChannel channel = new NotificationChannel(
                config.id,
                config.name,
                config.importance
        );
        channel.enableLights(config.lightsEnabled);
        channel.enableVibration(config.vibrationEnabled);

        // An empty pattern is not passed on, so the channel's vibration pattern stays unset.
        if (config.vibrationPattern.length > 0) {
            channel.setVibrationPattern(config.vibrationPattern);
        }

        // A channel sound is set only when the config has one, tagged with ringtone usage; with a
        // null sound, setSound is skipped and the channel keeps its default.
        if (config.sound != null) {
            channel.setSound(
                    config.sound,
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                            .build()
            );

        }

        channel.setLockscreenVisibility(config.lockscreenVisibility);
        this.notificationManager().createNotificationChannel(channel);
    }

    @Override
    public void registerChannel(ChannelConfig config) {
        // No-op.
    }

    @Override
    public void deleteAllChannels() {
        ((List<ChannelConfig>) ChannelCatalog.all(this)).forEach((it) -> {
            this.notificationManager().deleteNotificationChannel(it.id);
        });
    }

    @Override
    public void createChannels(UserType userType) {
        ((List<ChannelConfig>) ChannelCatalog.channelsToCreate(this, userType)).forEach((it) -> {
            this.createChannel(it);
        });
    }

    @Override
    public List<ChannelConfig> channelsFor(UserType type) {
        // Returns configs without creating channels; any type other than SIGHTED or BVI gets an
        // empty list.
        switch (type) {
            case SIGHTED:
                return ChannelCatalog.sightedChannels(this);
            case BVI:
                return ChannelCatalog.bviChannels(this);
            default:
                return Collections.emptyList();
        }
    }
}
