package com.dradario.ui.onboarding;

import app.permission.PermissionApi;
import app.startflow.HeaderModel;

/**
 * Sets the injected start flow and permission requests on {@link VolunteerOnboardingPermissionsActivity}.
 */
public abstract class VolunteerOnboardingPermissionsInjector {

    public static void inject(VolunteerOnboardingPermissionsActivity activity, HeaderModel startFlow, PermissionApi permissions) {
        activity.permissionRequester = startFlow;
        activity.onboardingTracker = permissions;
    }
}
