/*
 * Returns true only if the intent has every listed extra: a null intent gives false, an empty list
 * gives true, and the loop stops at the first missing key.
 */
package app.util;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class IntentUtils {
    public static boolean hasAllExtras(@Nullable Intent intent, @NonNull List<String> extras) {
        if (intent == null) {
            return false;
        }
        boolean result = true;
        for (String key : extras) {
            if (!intent.hasExtra(key)) {
                result = false;
                break;
            }
        }
        return result;
    }

}
