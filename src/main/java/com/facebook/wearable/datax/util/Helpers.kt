/*
 * Keeps calling write until each buffer has no bytes left, because one channel write may take only
 * part of it. Buffers are written in argument order.
 */
package com.facebook.wearable.datax.util

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

@Throws(IOException::class)
fun WritableByteChannel.writeAll(buffer: ByteBuffer) {
  while (buffer.hasRemaining()) {
    write(buffer)
  }
}

@Throws(IOException::class)
fun WritableByteChannel.writeAll(vararg buffers: ByteBuffer) {
  buffers.forEach { writeAll(it) }
}
