/*
 * Builds IOLink objects from raw streams, Bluetooth sockets or TCP sockets, and derives new links
 * from existing ones. The socket builders all go through buildIOLink, which leaves ids,
 * transformers, stream and securer null and switching off. Each transform overload returns a
 * wrapper that copies the source's streams, wifi type, IP address and transport type once, at
 * construction, and supplies its own ids, transformers, switching flag, securer or stream. Only
 * the five-argument overload can start with a securer; the others start with null.
 * generateMetadata takes a snapshot of a link's addressing fields.
 */
package com.facebook.wearable.connectivity.iolinks

import android.annotation.TargetApi
import android.bluetooth.BluetoothSocket
import com.facebook.wearable.connectivity.wifi.api.WifiType
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.UUID

fun buildIOLink(
  type: TransportType,
  inputStream: InputStream,
  outputStream: OutputStream,
  wifiType: WifiType? = null,
  ipAddress: String? = null,
): IOLink =
    object : IOLink {
      override val type = type

      override val inputStream = inputStream
      override val outputStream = outputStream
      override val wifiType = wifiType

      override val ipAddress = ipAddress

      override val inputTransformer: LinkTransformer? = null

      override val outputTransformer: LinkTransformer? = null

      // Ids are null here; only the transform overloads give a link UUIDs.
      override val txId = null

      override val rxId = null

      override val stream: IOStream? = null

      override val streamLinkSwitchingEnabled: Boolean = false

      // This is the only mutable property, so attachStreamSecurer can set it after the link is
      // built.
      override var streamSecurer: IOStreamSecurer? = null
    }

/**
 * Always labelled BleL2Cap, whatever the socket's real connection type, with no buffering.
 */
fun BluetoothSocket.buildLink() =
    buildIOLink(TransportType.BleL2Cap, inputStream, outputStream)

/**
 * connectionType needs API 23. Unlike buildLink, the transport type comes from the socket's actual
 * type.
 */
@TargetApi(23)
fun BluetoothSocket.buildLinkWithBufferedStreams(
  inputBufferSize: Int,
  outputBufferSize: Int,
) =
    buildIOLink(
        when (connectionType) {
          // RFCOMM maps to BtcRfcomm and L2CAP to BleL2Cap. Any other type, such as SCO, throws
          // IOException before either stream is wrapped, because this argument is evaluated first.
          BluetoothSocket.TYPE_RFCOMM -> TransportType.BtcRfcomm
          BluetoothSocket.TYPE_L2CAP -> TransportType.BleL2Cap
          else ->
              throw IOException(
                  "Error occurred attempting to map bluetooth socket connection " +
                      "type to transport type." +
                      "Connection type ${connectionType} is unsupported!  " +
                      "Currently only support values are" +
                      " [${BluetoothSocket.TYPE_RFCOMM} : TYPE_RFCOMM" +
                      " ,and 2: TYPE_L2CAP]",
              )
        },
        BufferedInputStream(inputStream, inputBufferSize),
        BufferedOutputStream(outputStream, outputBufferSize),
    )

/**
 * No IP address is recorded, so metadata from this link has a null ipAddress.
 */
fun Socket.buildLink(wifiType: WifiType) =
    buildIOLink(TransportType.WifiTcpIp, inputStream, outputStream, wifiType)

/**
 * Buffer sizes go straight to the buffered streams, which reject sizes of zero or less.
 */
fun Socket.buildLinkWithBufferedStreams(
  wifiType: WifiType,
  ipAddress: String,
  inputBufferSize: Int,
  outputBufferSize: Int,
) =
    buildIOLink(
        TransportType.WifiTcpIp,
        BufferedInputStream(inputStream, inputBufferSize),
        BufferedOutputStream(outputStream, outputBufferSize),
        wifiType,
        ipAddress,
    )

/**
 * LinkMetadata takes rxId before txId, so the order here matters.
 */
fun IOLink.generateMetadata(): LinkMetadata =
    LinkMetadata(type, ipAddress, wifiType, rxId, txId)

/** Wrap IOLink with LinkTransformer. */
fun IOLink.transform(
  txId: UUID,
  rxId: UUID,
  inTransformer: LinkTransformer?,
  outTransformer: LinkTransformer?,
): IOLink =
    object : IOLink {
      // Only this overload keeps transformers. It always reports switching off and a null stream.
      override val inputTransformer = inTransformer

      override val outputTransformer = outTransformer

      // Properties are read once here, so later changes to the source are not seen by the wrapper.
      override val inputStream: InputStream = this@transform.inputStream

      override val outputStream: OutputStream = this@transform.outputStream

      override val wifiType: WifiType? = this@transform.wifiType

      override val ipAddress: String? = this@transform.ipAddress

      override val txId: UUID? = txId

      override val rxId: UUID? = rxId

      override val type: TransportType = this@transform.type

      override val stream = null

      override val streamLinkSwitchingEnabled: Boolean = false

      // Starts null, so a securer already attached to the source is not inherited.
      override var streamSecurer: IOStreamSecurer? = null
    }

/** Wrap IOLink with the given ids and link switching flag. */
fun IOLink.transform(txId: UUID, rxId: UUID, switching: Boolean): IOLink =
    object : IOLink {
      // Any transformers on the source link are dropped.
      override val inputTransformer = null

      override val outputTransformer = null

      override val inputStream: InputStream = this@transform.inputStream

      override val outputStream: OutputStream = this@transform.outputStream

      override val wifiType: WifiType? = this@transform.wifiType

      override val ipAddress: String? = this@transform.ipAddress

      override val txId: UUID? = txId

      override val rxId: UUID? = rxId

      override val type: TransportType = this@transform.type

      override val streamLinkSwitchingEnabled: Boolean = switching

      override val stream = null

      override var streamSecurer: IOStreamSecurer? = null
    }

/** Wrap IOLink with the given ids, link switching flag, stream securer and stream. */
fun IOLink.transform(
  txId: UUID,
  rxId: UUID,
  switching: Boolean,
  security: IOStreamSecurer?,
  stream: IOStream?,
): IOLink =
    object : IOLink {
      // Seeded from the argument, which may be null. It is separate from the source link's own
      // securer field.
      override var streamSecurer: IOStreamSecurer? = security

      override val stream: IOStream? = stream

      override val streamLinkSwitchingEnabled: Boolean = switching

      override val inputTransformer = null

      override val outputTransformer = null

      override val inputStream: InputStream = this@transform.inputStream

      override val outputStream: OutputStream = this@transform.outputStream

      override val wifiType: WifiType? = this@transform.wifiType

      override val ipAddress: String? = this@transform.ipAddress

      override val txId: UUID? = txId

      override val rxId: UUID? = rxId

      override val type: TransportType = this@transform.type
    }

/**
 * Replaces any previous securer on this link only. Wrappers from the transform overloads keep
 * their own field.
 */
fun IOLink.attachStreamSecurer(streamSecurer: IOStreamSecurer) {
  this.streamSecurer = streamSecurer
}
