/*
 * Callbacks for connection changes, the chosen Device, and streaming starting or stopping; only
 * selectedDevice carries data.
 */
package com.meta.wearable.mwsdk.mediastreaming.listeners;

import com.meta.wearable.mwsdk.core.api.Device;

public interface MetaWearablesSDKLifecycleEventListener extends EventListener {
    void connected();

    void disconnected();

    void selectedDevice(Device device);

    void startedStreaming();

    void stoppedStreaming();
}
