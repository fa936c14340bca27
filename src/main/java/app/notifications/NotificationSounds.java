/*
 * Builds the android.resource Uri of the bundled alert sound from the app's package name and its
 * raw resource id.
 */
package app.notifications;

import android.content.Context;
import android.net.Uri;

import com.dradario.dradario.R;

public abstract class NotificationSounds {
    public static Uri defaultSoundUri(Context context) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.BME_Alert_Local_small);
    }
}
