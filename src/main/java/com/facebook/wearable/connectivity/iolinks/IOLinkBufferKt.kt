package com.facebook.wearable.connectivity.iolinks

import java.nio.ByteBuffer

/**
 * INPUT starts with limit 0, so nothing is readable until data is appended. OUTPUT opens the whole
 * capacity.
 */
fun ioLinkBuffer(capacity: Int, mode: IOLinkBufferMode): ByteBuffer =
  ByteBuffer.allocateDirect(capacity).also {
    when (mode) {
      IOLinkBufferMode.INPUT -> it.limit(0)

      IOLinkBufferMode.OUTPUT -> it.limit(it.capacity())
    }
  }

/**
 * Appends after the current limit. Afterwards the limit ends at the last written byte and the
 * position returns to where it was, so the new bytes become readable.
 */
inline fun <T> ByteBuffer.putWith(block: ByteBuffer.() -> T): T {
  try {
    mark()
    position(limit())
    limit(capacity())
    return block()
  } finally {
    limit(position())
    reset()
  }
}

internal fun ByteBuffer.repartition() {
  // A drained buffer restarts at index 0 instead of growing towards capacity.
  if (position() == limit()) {
    limit(0)
  }
  // Compacts only when the data has reached capacity. It moves the unread bytes to index 0 and
  // keeps them readable.
  if (limit() == capacity()) {
    val duplicate =
        if (remaining() > capacity() / 2) {
          // If remaining is larger than idle space, copy the data out through a new buffer first.
          ByteBuffer.allocateDirect(remaining()).also {
            try {
              it.put(this)
            } catch (e: IllegalArgumentException) {
              throw RepartitionPositionException(e)
            }
            it.flip()
          }
        } else {
          // If idle space is greater, then shift data down from the top.
          duplicate()
        }
    clear()
    try {
      put(duplicate)
    } catch (e: IllegalArgumentException) {
      throw RepartitionPositionException(e)
    }
    flip()
  }
}
