/*
 * Read-only view shared by the message and its builder, exposing the lock state and the common
 * device state.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HNDeviceStateOuterClass$HNDeviceStateOrBuilder extends MessageLiteOrBuilder {
    HNDeviceStateOuterClass$HNDeviceState.DeviceLockState getDeviceLockState();

    int getDeviceLockStateValue();

    DeviceStateOuterClass$DeviceState getStateCommon();

    /**
     * False while unset, although the getter then returns the default instance rather than null.
     */
    boolean hasStateCommon();
}
