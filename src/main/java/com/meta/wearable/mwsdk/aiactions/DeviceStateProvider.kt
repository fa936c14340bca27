package com.meta.wearable.mwsdk.aiactions

import com.facebook.wearable.datax.TypedBuffer
import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

/** Parses the bytes of a DataX buffer into a device state message. */
class DeviceStateProvider : IDeviceStateProvider {
    /**
     * Protobuf parseFrom throws InvalidProtocolBufferException when the bytes are not a valid
     * DeviceState.
     */
    override fun getDeviceState(buffer: TypedBuffer): DeviceState {
        return DeviceState.parseFrom(buffer.bytes)
    }
}
