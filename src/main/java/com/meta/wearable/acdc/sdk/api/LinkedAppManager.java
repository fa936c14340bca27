package com.meta.wearable.acdc.sdk.api;

import java.io.PrintWriter;

import ro.l_2;
import ro.p_2;

/**
 * start and stop return nothing. State changes are observed through getState or monitorState.
 */
public interface LinkedAppManager {
    void dump(PrintWriter writer);

    ACDCState getState();

    String getVersion();

    Subscription monitorDevices(p_2 onDevicesChanged);

    Subscription monitorState(l_2 onStateChanged);

    void start();

    void stop();
}
