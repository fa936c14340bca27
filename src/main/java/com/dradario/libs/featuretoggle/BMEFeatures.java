/*
 * Feature flags whose current and default on/off values are streamed from the shared
 * FeatureToggles store.
 */
package com.dradario.libs.featuretoggle;

import io.reactivex.Observable;

public enum BMEFeatures implements Feature {
    ORGANIZATION_CALLS_ENABLED;

    public Observable<Boolean> observe() {
        return FeatureToggles.getInstance().getStore().observe(this);
    }

    public Observable<Boolean> observeDefault() {
        return FeatureToggles.getInstance().getStore().observeDefault(this);
    }
}
