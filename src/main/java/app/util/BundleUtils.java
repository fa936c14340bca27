/*
 * Reads a nested bundle by key and returns null for a null outer bundle instead of throwing.
 */
package app.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class BundleUtils {
    @Nullable
    public static Bundle getBundle(@Nullable Bundle base, @NonNull String key) {
        if (base == null) {
            return null;
        }
        return base.getBundle(key);
    }
}
