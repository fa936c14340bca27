/*
 * Collects cleanup blocks, starting with the one passed to create, and runs them in insertion
 * order on the first dispose; chain appends more blocks until then and returns false afterwards.
 * Garbage collection of an undisposed lease also triggers dispose.
 */
package com.facebook.wearable.connectivity.util.lease

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class CompositeLease private constructor(block: () -> Unit) : Lease {

  private val blocks = ArrayDeque<() -> Unit>()
  private val disposed = AtomicBoolean(false)

  init {
    blocks.addFirst(block)
  }

  private val isDisposed
    get() = disposed.get()

  override fun chain(block: () -> Unit): Boolean =
      synchronized(blocks) {
        if (isDisposed) {
          return false
        }
        return blocks.add(element = block)
      }

  override fun dispose() {
    synchronized(blocks) {
      // A second dispose, including the one from finalize, finds the flag already set and runs
      // nothing.
      if (!disposed.compareAndSet(false, true)) {
        return@synchronized
      }
      while (blocks.isNotEmpty()) {
        val block = blocks.removeFirst()
        block.invoke()
      }
    }
  }

  protected fun finalize() {
    Log.i(TAG, "Lease is garbage collected")
    dispose()
  }

  companion object {
    private const val TAG = "CompositeLease"

    fun create(block: () -> Unit): CompositeLease = CompositeLease(block = block)
  }
}
