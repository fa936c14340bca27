package com.meta.wearable.acdc.sdk.api;

import com.facebook.wearable.datax.Connection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface LinkedDevice {
    /**
     * targetLinkState takes the TargetLinkState ints (0 LOW, 1 MEDIUM, 2 HIGH), not LinkState
     * ordinals. durationSeconds is in seconds.
     */
    Subscription createLinkLease(int targetLinkState, int durationSeconds, Function1 onLeaseCreated);

    Connection getConnection();

    LinkedDeviceMetadata getMetadata();

    LinkState getState();

    Subscription monitorState(Function2 onStateChanged);
}
