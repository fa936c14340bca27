/*
 * Backs a notification-settings screen: it lists the notification channels for the current user's
 * type and reports whether the system has notifications turned off. The user-type chain loads
 * channels from the NotificationChannelRegistry and drops the mobile-call-invite channel. The
 * permission flag is pushed when a view is attached and paired with the user type, so BVI and
 * sighted users get separate outputs. Selecting a channel registers it with the same registry.
 */
package app.onboarding;

import androidx.core.app.NotificationManagerCompat;

import app.channels.ChannelConfig;
import app.core.AppComponent;
import app.core.BaseView;
import app.core.BaseViewModel;
import app.core.CurrentUser;
import app.events.EmptyResult;
import app.notifications.NotificationChannelRegistry;

import com.dradario.model.UserType;
import com.dradario.ui.notifications.NotificationSettingsActivity;

import d5.c_2;

import java.util.List;

import jm.g_2;
import jm.k_2;

import qn.b_2;

public class NotificationSettingsViewModel extends BaseViewModel {
    public final ChannelInputs channelInputs = new ChannelInputs();

    public final NotificationOutputs notificationOutputs = new NotificationOutputs();

    private final NotificationChannelRegistry channels;
    private final CurrentUser userSource;
    private final g_2<List<ChannelConfig>> userType;

    private final b_2<Boolean> permissionRequests = b_2.s1();

    public NotificationSettingsViewModel(AppComponent appComponent) {
        super(appComponent);
        channels = appComponent.getCacheManager();
        userSource = appComponent.getUserRepository();

        // In the last step the lambda parameter channels shadows the registry field, and the
        // equals test against a fixed id string excludes the mobile-call-invite channel from the
        // list.
        userType = g_2.j0(EmptyResult.INSTANCE)
                .k1(userTypeStream(), (a, userType) -> userType)
                .T0(this::loadChannels)
                .T0(channels -> g_2.<ChannelConfig>e0(channels)
                        .W(c -> !c.id.equals("com.dradario.NOTIFICATION_CHANNEL_ID.MOBILE_CALL_INVITE"))
                        .h1()
                        .n());
    }

    private k_2<List<? extends ChannelConfig>> loadChannels(UserType type) {
        return g_2.j0(channels.channelsFor(type));
    }

    /**
     * Each call builds a new chain, and the isPresent test guards Optional.get(), which throws
     * IllegalStateException on an absent Guava Optional.
     */
    private g_2<UserType> userTypeStream() {
        return userSource
                .user()
                .W(com.google.common.base.Optional::isPresent)
                .m0(com.google.common.base.Optional::get)
                .m0(u -> u.userType);
    }

    @Override
    public void attachView(BaseView view) {
        // The view must be a NotificationSettingsActivity, or the cast throws ClassCastException.
        checkPermission((NotificationSettingsActivity) view);
    }

    public void checkPermission(NotificationSettingsActivity activity) {
        super.attachView(activity);

        boolean enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();

        // The flag is negated, so permissionRequests carries true when notifications are disabled
        // and false when they are enabled.
        permissionRequests.a(!enabled);
    }

    public final class ChannelInputs {
        public void selectChannel(ChannelConfig channelInfo) {
            channels.registerChannel(channelInfo);
        }
    }

    public final class NotificationOutputs {
        public g_2<Boolean> getBviChannels() {
            return permissionRequests
                    .k1(userTypeStream(), (a, b) -> c_2.a(a, b))
                    .W(t -> t.b == UserType.BVI)
                    .m0(t -> (Boolean) t.a);
        }

        public g_2<Boolean> getSightedChannels() {
            return permissionRequests
                    .k1(userTypeStream(), (a, b) -> c_2.a(a, b))
                    .W(t -> t.b == UserType.SIGHTED)
                    .m0(t -> (Boolean) t.a);
        }

        public g_2<List<ChannelConfig>> getUserType() {
            return userType;
        }
    }
}
