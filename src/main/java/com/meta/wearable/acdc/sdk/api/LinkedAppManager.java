package com.meta.wearable.acdc.sdk.api;

import java.io.PrintWriter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * start and stop return nothing. State changes are observed through getState or monitorState.
 */
public interface LinkedAppManager {
    void dump(PrintWriter writer);

    ACDCState getState();

    String getVersion();

    Subscription monitorDevices(Function2 onDevicesChanged);

    Subscription monitorState(Function1 onStateChanged);

    void start();

    void stop();
}
