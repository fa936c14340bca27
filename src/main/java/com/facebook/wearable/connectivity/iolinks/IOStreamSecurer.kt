/*
 * Byte stream contract: receiveData takes incoming buffers, and outgoing buffers go to a
 * registered send callback.
 */
package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

interface IOStreamSecurer {
  fun setOnSendCallback(callback: (ByteBuffer) -> Int)

  fun receiveData(byteBuffer: ByteBuffer): Int
}
