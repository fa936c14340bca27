/*
 * Contract for reading a device-state message out of a typed buffer.
 */
package com.meta.wearable.mwsdk.aiactions;

import com.facebook.wearable.datax.TypedBuffer;
import com.lorletix.snappmanager.DeviceStateOuterClass$DeviceState;

public interface IDeviceStateProvider {
  DeviceStateOuterClass$DeviceState getDeviceState(TypedBuffer buffer);
}
