/*
 * Contract for requesting runtime permissions for an Activity by user type, for notifications or
 * for the camera, and for checking which permissions are already granted.
 */
package app.permission;

import android.app.Activity;

import com.dradario.model.UserType;

import jm.g_2;

public interface PermissionApi {
    g_2 requestForUserType(UserType type, Activity activity);

    g_2 requestNotifications(Activity activity);

    g_2 requestCamera(Activity activity);

    boolean hasPermissionsFor(UserType type);

    boolean hasMicPermission();
}
