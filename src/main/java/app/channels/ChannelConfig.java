package app.channels;

import android.net.Uri;

/**
 * The settings of one notification channel, applied when the channel is created.
 */
public final class ChannelConfig {
    public final String id;
    public final String name;
    public final int importance;
    public final boolean lightsEnabled;
    public final boolean vibrationEnabled;
    public final long[] vibrationPattern;
    /** null keeps the channel's default sound. */
    public final Uri sound;
    public final int lockscreenVisibility;
    /** The state of the channel's switch on the notification settings screen; starts as whether the channel shows at all. */
    private boolean checked;

    public ChannelConfig(String id, String name, int importance, boolean lightsEnabled, boolean vibrationEnabled,
                         long[] vibrationPattern, Uri sound, int lockscreenVisibility) {
        this.id = id;
        this.name = name;
        this.importance = importance;
        this.lightsEnabled = lightsEnabled;
        this.vibrationEnabled = vibrationEnabled;
        this.vibrationPattern = vibrationPattern;
        this.sound = sound;
        this.lockscreenVisibility = lockscreenVisibility;
        this.checked = importance != android.app.NotificationManager.IMPORTANCE_NONE;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
