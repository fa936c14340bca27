package app.notifications;

import app.channels.ChannelConfig;

import com.dradario.model.UserType;

import java.util.List;

public interface NotificationChannelRegistry {
    void registerChannel(ChannelConfig config);
    /**
     * Removes every known channel. createChannels must run again before posting.
     */
    void deleteAllChannels();

    /**
     * Sets up the notification channels for the given UserType.
     */
    void createChannels(UserType userType);

    /**
     * Lists the channels for a user type without creating them.
     */
    List<ChannelConfig> channelsFor(UserType userType);
}
