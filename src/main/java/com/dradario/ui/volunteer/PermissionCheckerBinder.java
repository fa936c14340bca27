package com.dradario.ui.volunteer;

import app.permission.PermissionApi;

/**
 * Sets the injected permission requests on {@link VolunteerPermissionsActivity}.
 */
public abstract class PermissionCheckerBinder {
    public static void bindPermissionChecker(VolunteerPermissionsActivity activity, PermissionApi permissionChecker) {
        activity.permissionChecker = permissionChecker;
    }
}
