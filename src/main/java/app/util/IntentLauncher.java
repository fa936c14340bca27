/*
 * Starts other activities on the app's behalf: notification settings, the app details screen, a
 * text share sheet, a browser view of a URI and an email composer. The settings and URL launchers
 * catch ActivityNotFoundException and only write a debug line through Timber. share and sendEmail
 * wrap their intents in a chooser, and shareText builds its text before handing it to share.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.dradario.dradario.R;
import com.dradario.model.UserType;

import timber.log.Timber;

public abstract class IntentLauncher {
    public static void openNotificationSettings(Activity context) {
        // The package is put under both the app_package/app_uid extras and
        // Settings.EXTRA_APP_PACKAGE, so the settings screen finds it under either key.
        Intent intent = new Intent()
                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra("app_package", context.getPackageName())
                .putExtra("app_uid", context.getApplicationInfo().uid)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.d("Unable to open notification settings");
        }
    }

    public static void openAppSettings(Activity activity) {
        // The package: URI names this app, so the details screen opens for it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.d("Unable to open app settings");
        }
    }

    public static void shareText(Activity activity, @Nullable String subject, String userName, String sharedUrl, UserType userType) {
        // The message text comes from BuildFlavorHelper.helper and is passed to share along with
        // the optional subject.
        String text = BuildFlavorHelper.helper.buildShareText(userName, userType, sharedUrl);
        share(activity, subject, text);
    }

    public static void share(Activity activity, @Nullable String subject, String text) {
        Intent shareIntent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // A null subject leaves EXTRA_SUBJECT unset, so the receiving app gets text only.
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The chooser uses the general_share string as its title and asks the user for a target
        // app each time.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.general_share)));
    }

    @SuppressLint("InlinedApi")
    public static void openUrl(Uri uri, Context context) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it; the other
            // two flags open it as a separate task.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // A null context launches nothing and raises no error.
            if (context != null) {
                context.startActivity(browserIntent);
            }
        } catch (ActivityNotFoundException e) {
            Timber.d("Unable to find activity for url");
        }
    }

    public static void sendEmail(Activity activity, String title, String email, String subject, String message) {
        String[] recipients = new String[]{email};
        Intent intent = new Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_EMAIL, recipients)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, message)
                .setType("text/plain");
        // The recipient goes in EXTRA_EMAIL as an array, and the chooser shows the given title.
        intent = Intent.createChooser(intent, title);
        activity.startActivity(intent);
    }
}
