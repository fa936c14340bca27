/*
 * Groups a device's connection capabilities: four flags for which PSM kinds it supports, the UUID
 * of a characteristic tied to PSMs, and a firmware version that may be null.
 */
package com.facebook.wearable.companion.connectivity.interfaces.data

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import java.util.UUID

@DataClassGenerate(toString_uniqueJvmName = Mode.KEEP)
data class DeviceMetadata(
    val supportsSecurePSM: Boolean,
    val supportsUnsecurePSM: Boolean,
    val supportsOffloadPSM: Boolean,
    val supportsOffloadRelayPSM: Boolean,
    val psmCharacteristicUUID: UUID,
    val firmwareVersion: String?,
) : DataClassSuper()
