package com.meta.wearable.acdc.sdk.api;

import kotlin.jvm.functions.Function1;

/**
 * The register and unregister calls return nothing, so their outcome arrives only through the
 * completion callback.
 */
public interface ACDCSecureRegistrar {
    boolean isRegistered();

    Subscription monitorState(Function1 onStateChanged);

    void registerLinkableApp(Function1 completion);

    void unregisterLinkableApp(Function1 completion);
}
