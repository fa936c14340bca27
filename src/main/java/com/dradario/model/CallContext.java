/*
 * Holds string constants that name where a call was started. The private constructor leaves
 * INSTANCE as its only object.
 */
package com.dradario.model;

public final class CallContext {

    public static final int $stable = 0;

    public static final String CONTEXT_ANDROID_MAIN_CTA = "android_main_cta";

    public static final String CONTEXT_ANDROID_RBM_ACCESSORY = "android-rbm-glasses";

    public static final CallContext INSTANCE = new CallContext();

    private CallContext() {
    }
}
