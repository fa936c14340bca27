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
    @uk.c_2("title")
    public String title;
    @uk.c_2("body")
    public String body;
}
