package app.shared.util;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.util.IntentLauncher;

public final class ShareUtils {
    private ShareUtils() {
    }

    /** Lets the user pick an app to send the link to; the subject is added only when given. */
    public static void share(Activity activity, @Nullable String subject, String url) {
        IntentLauncher.share(activity, subject, url);
    }
}
