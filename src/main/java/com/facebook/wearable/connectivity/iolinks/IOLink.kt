/*
 * Describes a transport link: its ids and type, raw input and output streams, and optional
 * securer, address, Wi-Fi kind and transformers.
 */
package com.facebook.wearable.connectivity.iolinks

import com.facebook.wearable.connectivity.wifi.api.WifiType
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

interface IOLink {
  val rxId: UUID?

  val txId: UUID?

  val type: TransportType

  val inputStream: InputStream

  val outputStream: OutputStream

  /**
   * Nullable, unlike inputStream and outputStream, which are non-null on every link.
   */
  val stream: IOStream?

  var streamSecurer: IOStreamSecurer?

  val streamLinkSwitchingEnabled: Boolean

  val ipAddress: String?

  val wifiType: WifiType?

  val inputTransformer: LinkTransformer?

  val outputTransformer: LinkTransformer?
}
