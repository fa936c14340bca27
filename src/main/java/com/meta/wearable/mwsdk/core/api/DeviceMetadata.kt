package com.meta.wearable.mwsdk.core.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import java.util.UUID

/**
 * Metadata about a Meta wearables device.
 *
 * @property deviceName The name of the device
 * @property deviceType The type of device
 * @property deviceUUID Unique identifier of the device
 */
@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.KEEP)
public data class DeviceMetadata(val deviceName: String, val deviceType: Int, val deviceUUID: UUID)
