/*
 * Immutable analytics record of one device discovery: its time, the device's UUID and integer
 * type, and an optional result code and message.
 */
package com.meta.wearable.acdc.sdk.analytics.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import java.util.UUID

/**
 * The annotation keeps the generated equals and hashCode but omits toString.
 */
@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT) public data class ACDCDeviceDiscoveryEvent(
  public val timestampInMs: Long,
  public val deviceId: UUID,
  public val deviceType: Int,
  public val resultCode: Int?,
  public val resultMessage: String?,
) : DataClassSuper()
