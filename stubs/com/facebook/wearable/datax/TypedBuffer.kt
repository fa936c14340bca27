// Stand-in for the DataX library (native in the original, not served): a payload tagged with a message type.
package com.facebook.wearable.datax

import java.nio.ByteBuffer

class TypedBuffer(val type: Int, val bytes: ByteArray) {
  /** Copies the buffer's remaining bytes without moving its position. */
  constructor(type: Int, buffer: ByteBuffer) : this(type, ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) })
}
