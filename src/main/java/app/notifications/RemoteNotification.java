package app.notifications;

/**
 * Base of a push notification payload read from JSON.
 *
 * @property title notification title
 * @property body notification body
 */
public abstract class RemoteNotification {
    /**
     * Gson leaves either field null when the payload omits it.
     */
    @com.google.gson.annotations.SerializedName("title")
    public String title;
    @com.google.gson.annotations.SerializedName("body")
    public String body;
}
