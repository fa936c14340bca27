/*
 * Read-only accessors shared by the message and its Builder, whose getters read from the message
 * instance the Builder wraps.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WearableDeviceStateOuterClass$WearableDeviceStateOrBuilder extends MessageLiteOrBuilder {
    /**
     * Maps an unmatched stored number, e.g. 5, to UNRECOGNIZED; getDeviceLockStateValue still
     * returns 5.
     */
    WearableDeviceStateOuterClass$WearableDeviceState.DeviceLockState getDeviceLockState();

    int getDeviceLockStateValue();

    WearableDeviceStateOuterClass$WearableDeviceState.WornState getWornState();

    int getWornStateValue();
}
