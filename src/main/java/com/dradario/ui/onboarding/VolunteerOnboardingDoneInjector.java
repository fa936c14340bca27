/*
 * Static setter that stores a HeaderModel in VolunteerOnboardingDoneActivity.presenter3.
 */
package com.dradario.ui.onboarding;

import app.startflow.HeaderModel;

public abstract class VolunteerOnboardingDoneInjector {

    public static void injectPresenter(VolunteerOnboardingDoneActivity object, HeaderModel presenter) {
        object.presenter3 = presenter;
    }

}
