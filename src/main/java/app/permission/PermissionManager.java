/*
 * Requests and checks Android runtime permissions according to the user's type and the device's
 * SDK level. Each request method wraps the Activity in a yl b_2 and calls n with a list of
 * permissions, or m for the camera alone, returning the g_2 that call yields. Each check compares
 * Context.checkSelfPermission with 0, which is PackageManager.PERMISSION_GRANTED. The private
 * builders choose the permission lists by SDK level, so the same user type can ask for different
 * sets on different devices.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.dradario.model.UserType;

import jm.g_2;
import yl.b_2;

public class PermissionManager implements PermissionApi {
    private final Context context;

    public PermissionManager(Context context) {
        this.context = context;
    }

    @Override
    public g_2 requestForUserType(UserType type, Activity activity) {
        // Only SIGHTED and BVI map to a permission list; each gets a fresh b_2 bound to the given
        // Activity.
        switch (type) {
            case SIGHTED:
                return new b_2(activity).n(sightedPermissions());
            case BVI:
                return new b_2(activity).n(bviPermissions());
            default:
                // Any other type gets null instead of a request, so callers must handle a null
                // result.
                return null;
        }
    }

    @Override
    public g_2 requestNotifications(Activity activity) {
        return new b_2(activity).n("android.permission.POST_NOTIFICATIONS");
    }

    @Override
    public g_2 requestCamera(Activity activity) {
        return new b_2(activity).m("android.permission.CAMERA");
    }

    @Override
    public boolean hasPermissionsFor(UserType type) {
        switch (type) {
            case SIGHTED:
                // A SIGHTED user counts as ready as soon as the microphone is granted.
                return this.hasMicPermission();
            case BVI:
                // BVI needs both microphone and camera; if either check returns a value other than
                // 0, the result is false.
                boolean granted = this.context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0
                        && this.context.checkSelfPermission("android.permission.CAMERA") == 0;
                // From SDK 33, READ_PHONE_NUMBERS must also be granted; below that, microphone and
                // camera alone decide the result.
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = granted && this.context.checkSelfPermission("android.permission.READ_PHONE_NUMBERS") == 0;
                }

                return granted;
            default:
                // Types other than SIGHTED and BVI always report false.
                return false;
        }
    }

    @Override
    public boolean hasMicPermission() {
        return this.context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
    }

    /**
     * Camera, microphone and READ_PHONE_NUMBERS are requested at every level, and
     * BLUETOOTH_CONNECT is added from SDK 31. For example, SDK 30 yields three entries, while SDK
     * 31 and later yield four.
     */
    private static String[] bviPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_NUMBERS"};
        } else {
            return Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_NUMBERS"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_NUMBERS"};
        }
    }

    /**
     * The list grows with the SDK level: below 31 it holds only RECORD_AUDIO, 31 and 32 add
     * BLUETOOTH_CONNECT, and 33 and later add POST_NOTIFICATIONS as well.
     */
    private static String[] sightedPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT"};
        } else {
            return Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.RECORD_AUDIO"};
        }
    }
}
