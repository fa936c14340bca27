package app.shared.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.dradario.dradario.R;

public final class ShareUtils {
    private ShareUtils() {
    }

    /** Lets the user pick an app to send the link to; the subject is added only when given. */
    public static void share(Activity activity, @Nullable String subject, String url) {
        Intent shareIntent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url);
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.general_share)));
    }
}
