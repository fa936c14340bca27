package com.meta.wearable.acdc.sdk.api;

import ro.l_2;

/**
 * The register and unregister calls return nothing, so their outcome arrives only through the
 * completion callback.
 */
public interface ACDCSecureRegistrar {
    boolean isRegistered();

    Subscription monitorState(l_2 onStateChanged);

    void registerLinkableApp(l_2 completion);

    void unregisterLinkableApp(l_2 completion);
}
