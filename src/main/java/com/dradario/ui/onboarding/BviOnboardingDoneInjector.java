/*
 * Static setter that stores a BviStartFlow in BVIOnboardingDoneActivity.presenter2.
 */
package com.dradario.ui.onboarding;

import app.startflow.BviStartFlow;

public abstract class BviOnboardingDoneInjector {

    public static void injectPresenter(BVIOnboardingDoneActivity object, BviStartFlow presenter) {
        object.presenter2 = presenter;
    }

}
