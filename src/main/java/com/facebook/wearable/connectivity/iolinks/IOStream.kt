/*
 * Byte stream contract: send outgoing buffers and register a callback for incoming ones.
 */
package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

interface IOStream {
  fun send(byteBuffer: ByteBuffer): Int

  fun setOnReceivedCallback(callback: (ByteBuffer) -> Int)
}
