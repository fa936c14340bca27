package com.facebook.wearable.connectivity.iolinks

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import com.facebook.wearable.connectivity.wifi.api.WifiType
import java.util.UUID

/**
 * Only transportType is required. Links without an IP address, Wi-Fi type or ids leave those
 * fields null.
 */
@DataClassGenerate
data class LinkMetadata(
  val transportType: TransportType,
  val ipAddress: String? = null,
  val wifiType: WifiType? = null,
  /** Unique identifier for devices that are on the receiving end of this link. */
  val rxId: UUID? = null,
  /** Unique identifier for devices that are on the transmitting end of this link. */
  val txId: UUID? = null
) : DataClassSuper()
