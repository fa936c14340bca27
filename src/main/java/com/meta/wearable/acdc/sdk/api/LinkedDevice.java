package com.meta.wearable.acdc.sdk.api;

import com.facebook.wearable.datax.Connection;

import ro.l_2;
import ro.p_2;

public interface LinkedDevice {
    /**
     * targetLinkState takes the TargetLinkState ints (0 LOW, 1 MEDIUM, 2 HIGH), not LinkState
     * ordinals. durationSeconds is in seconds.
     */
    Subscription createLinkLease(int targetLinkState, int durationSeconds, l_2 onLeaseCreated);

    Connection getConnection();

    LinkedDeviceMetadata getMetadata();

    LinkState getState();

    Subscription monitorState(p_2 onStateChanged);
}
