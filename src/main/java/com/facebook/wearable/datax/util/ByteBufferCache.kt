/*
 * Hands out direct ByteBuffers from a pool and caps how many may be out at once. tryAcquire
 * reserves a slot by compare-and-set on the counter, then reuses a pooled buffer that is big
 * enough or allocates a new one. acquire blocks on the monitor while the cap is reached, and
 * recycle or setBypass wakes it. recycle frees the slot and puts the buffer back in the pool.
 */
package com.facebook.wearable.datax.util

import android.annotation.SuppressLint
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("NewApi")
class ByteBufferCache(val maxNumberOfBuffers: Int) {
  private val buffers = ConcurrentLinkedDeque<ByteBuffer>()
  /**
   * Number of buffers out. The compare-and-set in tryAcquire never lets it pass
   * maxNumberOfBuffers.
   */
  private val buffersAcquired = AtomicInteger()
  private val lock = Object()
  /**
   * When true, tryAcquire hands out buffers past the cap without counting them.
   */
  private val bypass = AtomicBoolean(false)

  /**
   * The flip leaves position 0 and limit bytes.size, so the copy is ready to read.
   */
  fun acquireCopy(bytes: ByteArray): ByteBuffer =
          acquire(bytes.size).also { buffer ->
            buffer
                    .put(bytes)
                    .flip()
          }

  /**
   * Takes the source's remaining bytes, which moves the source position to its limit.
   */
  fun acquireCopy(buffer: ByteBuffer): ByteBuffer =
          acquire(buffer.remaining()).also { newBuffer ->
            newBuffer
                    .put(buffer)
                    .flip()
          }

  fun acquireCopy(header: ByteBuffer, payload: ByteBuffer): ByteBuffer =
          acquire(header.remaining() + payload.remaining()).also { newBuffer ->
            header.rewind()
            newBuffer.put(header)
            payload.rewind()
            newBuffer.put(payload)
            newBuffer.flip()
          }

  private fun internalWait() {
    synchronized(lock) {
      // The loop re-checks after each wake, because another thread may have taken the freed slot
      // first.
      while (buffersAcquired.get() == maxNumberOfBuffers && !bypass.get()) {
        lock.wait()
      }
    }
  }

  fun acquire(size: Int): ByteBuffer {
    // Fast path. The loop below retries after each wake, since the wake-up does not reserve a
    // slot.
    tryAcquire(size)?.let { return it }
    while (true) {
      val buffer = tryAcquire(size)
      if (buffer != null) {
        return buffer
      } else
        internalWait()
    }
  }

  fun recycle(buffer: ByteBuffer) {
    while (true) {
      val acquired = buffersAcquired.get()
      // With no buffers counted as out, the buffer is not added to the pool.
      if (acquired == 0) {
        return
      } else if (buffersAcquired.compareAndSet(acquired, acquired - 1)) {
        buffers.add(buffer)
        // Only a release from the cap can unblock a waiter, so one notify wakes a single thread in
        // internalWait.
        if (acquired == maxNumberOfBuffers) {
          synchronized(lock) {
            lock.notify()
          }
          return
        }
        return
      }
    }
  }

  fun setBypass(enabled: Boolean) {
    bypass.set(enabled)
    // Wakes all callers blocked at the cap so they can take a buffer under bypass.
    if (buffersAcquired.get() == maxNumberOfBuffers && enabled)
      synchronized(lock) {
        lock.notifyAll()
      }
  }

  fun tryAcquire(size: Int): ByteBuffer? {
    while (true) {
      val acquired = buffersAcquired.get()
      if (acquired == maxNumberOfBuffers) {
        if (!bypass.get()) {
          return null
        }
        // In bypass mode the limit is ignored and the count is left unchanged.
        break
      }
      // On failure another thread changed the count, and the loop reads it again.
      if (buffersAcquired.compareAndSet(acquired, acquired + 1)) {
        break
      }
    }
    while (true) {
      // A pooled buffer smaller than size is taken out of the pool and not put back.
      val buffer = buffers.poll()
      if (buffer == null) {
        // A new buffer gets half again as much room, rounded down by integer division: size 1000
        // gives capacity 1500, and size 1 gives 1.
        return ByteBuffer.allocateDirect(size*1500/1000)
      } else if (buffer.capacity() >= size) {
        // After clear, the limit is the full capacity, not size.
        return buffer.also { it.clear() }
      }
    }
  }
}
