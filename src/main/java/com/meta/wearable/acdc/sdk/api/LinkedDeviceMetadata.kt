package com.meta.wearable.acdc.sdk.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

import java.util.UUID

/**
 * Metadata for connected devices
 *
 * @param deviceName The human-readable name of the device.
 * @param deviceType Device type that is linked.
 * @param deviceUUID The unique identifier for the device.
 */
@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.KEEP)
data class LinkedDeviceMetadata(
    val deviceName: String,
    @DeviceTypeRegistry val deviceType: Int,
    val deviceUUID: UUID,
)
