package com.meta.wearable.mwsdk.mediastreaming.listeners;

/**
 * Connection and streaming failures arrive through separate callbacks with the same Error type.
 */
public interface MetaWearablesSDKErrorEventListener extends EventListener {
    // Fully qualified to avoid resolving to java.lang.Error
    void connectionError(com.meta.wearable.mwsdk.mediastreaming.events.Error error);

    void streamingError(com.meta.wearable.mwsdk.mediastreaming.events.Error error);
}
